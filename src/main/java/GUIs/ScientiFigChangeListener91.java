/*
 * Passes each change event, together with the figure given at construction, to the static
 * ScientiFig_.tabStateChanged handler, adding no logic.
 */
package GUIs;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ScientiFigChangeListener91 implements ChangeListener {
	final ScientiFig_ figure;

	ScientiFigChangeListener91(ScientiFig_ figure) {
		this.figure = figure;
	}

	@Override
	public void stateChanged(ChangeEvent event) {
		ScientiFig_.tabStateChanged(figure, event);
	}
}
