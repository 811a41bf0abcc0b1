package obfuscated;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A {@link ChangeListener} that relays a {@link ChangeEvent} to {@link ListenerHost#relayActionPerformed1800(javax.swing.event.ChangeEvent)}.
 */
class ChangeRelay1800 implements ChangeListener {

    /**
     * Final and assigned once, so this relay stays bound to the host passed to the constructor.
     */
    final ListenerHost _target;

    ChangeRelay1800(ListenerHost target) {
        this._target = target;
    }

    @Override
    public void stateChanged(ChangeEvent event) {
        _target.relayActionPerformed1800(event);
    }
}
