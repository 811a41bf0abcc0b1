package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerHost#relayActionPerformed2300(java.awt.event.ActionEvent)}.
 */
class ActionRelay2300 implements ActionListener {

    final ListenerHost target;

    ActionRelay2300( ListenerHost target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        // Forwards the event object itself, so the host reads the same source and action command.
        target.relayActionPerformed2300( event );
    }
}
