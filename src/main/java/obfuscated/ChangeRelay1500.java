package obfuscated;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A {@link ChangeListener} that relays a {@link ChangeEvent} to {@link ListenerHost#relayActionPerformed1500(javax.swing.event.ChangeEvent)}.
 */
class ChangeRelay1500 implements ChangeListener {

    final ListenerHost target;

    ChangeRelay1500(ListenerHost target) {
        this.target = target;
    }

    @Override
    public void stateChanged(ChangeEvent event) {
        // Forwards the ChangeEvent unchanged, so the host can read which source changed state.
        target.relayActionPerformed1500(event);
    }
}
