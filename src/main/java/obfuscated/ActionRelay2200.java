package obfuscated;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} that relays an {@link ActionEvent} to {@link ListenerHost#relayActionPerformed2200(java.awt.event.ActionEvent)}.
 */
class ActionRelay2200 implements ActionListener {

    /**
     * Final, so pointing this listener elsewhere means creating a new relay rather than changing
     * the field.
     */
    final ListenerHost target;

    ActionRelay2200( ListenerHost target ) {
        this.target = target;
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        target.relayActionPerformed2200( event );
    }
}
