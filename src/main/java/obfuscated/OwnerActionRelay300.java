package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerOwner#relayActionPerformed300(java.awt.event.ActionEvent)}.
 */
class OwnerActionRelay300 implements ActionListener {

    final ListenerOwner target;

    OwnerActionRelay300( ListenerOwner target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        // Two other relays reach this same owner method, so only the event's source distinguishes
        // their calls.
        target.relayActionPerformed300( event );
    }
}
