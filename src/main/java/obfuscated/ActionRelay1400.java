package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerHost#relayActionPerformed1400(java.awt.event.ActionEvent)}.
 */
class ActionRelay1400 implements ActionListener {

    final ListenerHost target;

    /**
     * A null host is accepted here and surfaces as NullPointerException only on the first action.
     */
    ActionRelay1400( ListenerHost target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        target.relayActionPerformed1400( event );
    }
}
