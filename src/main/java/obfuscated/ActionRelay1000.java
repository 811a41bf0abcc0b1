package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerHost#relayActionPerformed1000(java.awt.event.ActionEvent)}.
 */
class ActionRelay1000 implements ActionListener {

    final ListenerHost target;

    /**
     * Stores the host as given and never reassigns it; a null host fails only when an event fires.
     */
    ActionRelay1000( ListenerHost target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        target.relayActionPerformed1000( event );
    }
}
