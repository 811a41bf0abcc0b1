package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerOwner#relayActionPerformed300(java.awt.event.ActionEvent)}.
 */
class OwnerActionRelay300Third implements ActionListener {

    final ListenerOwner target;

    OwnerActionRelay300Third( ListenerOwner target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        // Uses the same owner method as the other two 300 relays, so changing that method affects
        // all three.
        target.relayActionPerformed300( event );
    }
}
