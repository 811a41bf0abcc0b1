package Commons;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Messages and dialogs shown over the component the windows last pointed at.
 */
public class CommonUtils {

	static Component dialogParent;

	public static Component getDialogParent() {
		return dialogParent;
	}

	public static void setDialogParent(Component parent) {
		dialogParent = parent;
	}

	public static void showMessage(String message) {
		JOptionPane.showMessageDialog(dialogParent, message);
	}
}
