package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerHost#relayActionPerformed1200(java.awt.event.ActionEvent)}.
 */
class ActionRelay1200 implements ActionListener {

    /**
     * Final and set once, so this relay always serves the same host for its whole life.
     */
    final ListenerHost target;

    ActionRelay1200( ListenerHost target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        target.relayActionPerformed1200( event );
    }
}
