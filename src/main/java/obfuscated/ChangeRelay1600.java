package obfuscated;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A {@link ChangeListener} that relays a {@link ChangeEvent} to {@link ListenerHost#relayActionPerformed1600(javax.swing.event.ChangeEvent)}.
 */
class ChangeRelay1600 implements ChangeListener {

    final ListenerHost target;

    /**
     * The host is stored as given; a null host fails only when the first state change fires.
     */
    ChangeRelay1600(ListenerHost target) {
        this.target = target;
    }

    @Override
    public void stateChanged(ChangeEvent event) {
        target.relayActionPerformed1600(event);
    }
}
