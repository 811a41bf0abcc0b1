/*
 * Swing action labelled by the given string; each firing makes the held figure perform whatever
 * shortcut its primaryShortcutTarget holds at that moment.
 */
package GUIs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ScientiFigAction extends AbstractAction {
	final ScientiFig_ figure;

	ScientiFigAction(ScientiFig_ figure, String string) {
		super(string);
		this.figure = figure;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		figure.performShortcut(figure.primaryShortcutTarget);
	}
}
