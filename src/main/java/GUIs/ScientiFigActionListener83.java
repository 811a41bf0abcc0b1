/*
 * Passes each action event, together with the figure given at construction, to the static
 * ScientiFig_.buttonActionPerformed handler, adding no logic.
 */
package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScientiFigActionListener83 implements ActionListener {
	final ScientiFig_ figure;

	ScientiFigActionListener83(ScientiFig_ figure) {
		this.figure = figure;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		ScientiFig_.buttonActionPerformed(figure, event);
	}
}
