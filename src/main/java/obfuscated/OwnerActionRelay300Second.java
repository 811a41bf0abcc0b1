package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerOwner#relayActionPerformed300(java.awt.event.ActionEvent)}.
 */
class OwnerActionRelay300Second implements ActionListener {

    final ListenerOwner target;

    OwnerActionRelay300Second( ListenerOwner target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        // Shares its target method with OwnerActionRelay300 and OwnerActionRelay300Third; the
        // event source tells the calls apart.
        target.relayActionPerformed300( event );
    }
}
