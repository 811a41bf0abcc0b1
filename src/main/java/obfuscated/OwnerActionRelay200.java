package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerOwner#relayActionPerformed200(java.awt.event.ActionEvent)}.
 */
class OwnerActionRelay200 implements ActionListener {

    final ListenerOwner target;

    OwnerActionRelay200( ListenerOwner target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        // Targets a ListenerOwner rather than a ListenerHost and forwards the event unchanged.
        target.relayActionPerformed200( event );
    }
}
