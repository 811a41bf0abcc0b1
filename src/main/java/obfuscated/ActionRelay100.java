package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerHost#relayActionPerformed100(java.awt.event.ActionEvent)}.
 */
class ActionRelay100 implements ActionListener {

    final ListenerHost target;

    ActionRelay100( ListenerHost target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        // Forwards the event unchanged; exceptions from the host are not caught and reach the
        // event's dispatcher.
        target.relayActionPerformed100( event );
    }
}
