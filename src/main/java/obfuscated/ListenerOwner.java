package obfuscated;

import java.awt.event.ActionEvent;

/**
 * What the owner relays forward their events to.
 */
interface ListenerOwner {

    void relayActionPerformed200( ActionEvent event );

    void relayActionPerformed300( ActionEvent event );
}
