package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerHost#relayActionPerformed2100(java.awt.event.ActionEvent)}.
 */
class ActionRelay2100 implements ActionListener {

    final ListenerHost target;

    /**
     * The host is kept as given; a null one only fails when an action is first relayed.
     */
    ActionRelay2100( ListenerHost target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        target.relayActionPerformed2100( event );
    }
}
