package Commons;

import java.awt.Window;

import javax.swing.DefaultListModel;

import MyShapes.SerializableBufferedImage2;

/**
 * What the figure window shares with the plot window while it is open: the window itself and its
 * "Panel content" list model. Both are null while no figure window is open.
 */
public class SharedState {

	public static Window hostInstance;

	public static DefaultListModel<SerializableBufferedImage2> sharedContent;

	public static boolean isSharedContentValid() {
		return hostInstance != null && hostInstance.isDisplayable();
	}
}
