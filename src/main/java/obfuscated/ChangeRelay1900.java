package obfuscated;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A {@link ChangeListener} that relays a {@link ChangeEvent} to {@link ListenerHost#relayActionPerformed1900(javax.swing.event.ChangeEvent)}.
 */
class ChangeRelay1900 implements ChangeListener {

    final ListenerHost target;

    /**
     * Accepts any host, including null, which fails only when the first change event is relayed.
     */
    ChangeRelay1900(ListenerHost target) {
        this.target = target;
    }

    @Override
    public void stateChanged(ChangeEvent event) {
        target.relayActionPerformed1900(event);
    }
}
