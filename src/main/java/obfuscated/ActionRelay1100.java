package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerHost#relayActionPerformed1100(java.awt.event.ActionEvent)}.
 */
class ActionRelay1100 implements ActionListener {

    final ListenerHost target;

    ActionRelay1100( ListenerHost target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        // Passes the event through as is, so the host still sees the component that fired it.
        target.relayActionPerformed1100( event );
    }
}
