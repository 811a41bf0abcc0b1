package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerHost#relayActionPerformed2000(java.awt.event.ActionEvent)}.
 */
class ActionRelay2000 implements ActionListener {

    final ListenerHost target;

    ActionRelay2000( ListenerHost target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        // All handling for this action happens in the host; this relay adds no filtering or
        // checks.
        target.relayActionPerformed2000( event );
    }
}
