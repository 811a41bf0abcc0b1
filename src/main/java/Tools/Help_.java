/*
 * Opens a help page in a browser: run treats its argument as the URL, and main opens the base
 * documentation address.
 */
package Tools;

import ij.plugin.PlugIn;

public class Help_ implements PlugIn {

	public static final String BASE_URL = "http://docs.example/software/";

	public static final String WEB_PA_URL = BASE_URL + "WebPA/index.html";

	public void run(String arg) {
		Commons.BrowserLauncher.openURL(arg);
	}

  	public static void main(String[] args){
  		new Help_().run(BASE_URL);
  	}
}
