package Commons;

import ij.IJ;

import java.io.IOException;

/**
 * Opens a web page in the user's browser through ImageJ's launcher.
 */
public class BrowserLauncher {

	public static void openURL(String url) {
		try {
			ij.plugin.BrowserLauncher.openURL(url);
		} catch (IOException e) {
			IJ.log("Could not open " + url + ": " + e.getMessage());
		}
	}
}
