package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerHost#relayActionPerformed1300(java.awt.event.ActionEvent)}.
 */
class ActionRelay1300 implements ActionListener {

    final ListenerHost target;

    ActionRelay1300( ListenerHost target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        // Catches nothing, so any exception from the host propagates to the code firing the event.
        target.relayActionPerformed1300( event );
    }
}
