package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerHost#relayActionPerformed900(java.awt.event.ActionEvent)}.
 */
class ActionRelay900 implements ActionListener {

    final ListenerHost target;

    ActionRelay900( ListenerHost target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        // Forwards the same event unchanged; a null target fails here with NullPointerException,
        // not at construction.
        target.relayActionPerformed900( event );
    }
}
