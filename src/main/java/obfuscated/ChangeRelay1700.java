package obfuscated;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A {@link ChangeListener} that relays a {@link ChangeEvent} to {@link ListenerHost#relayActionPerformed1700(javax.swing.event.ChangeEvent)}.
 */
class ChangeRelay1700 implements ChangeListener {

    final ListenerHost target;

    ChangeRelay1700(ListenerHost target) {
        this.target = target;
    }

    @Override
    public void stateChanged(ChangeEvent event) {
        // Called once per state change, so the host receives every change in order, with no
        // filtering here.
        target.relayActionPerformed1700(event);
    }
}
