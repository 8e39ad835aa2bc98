// A plain stand-in for the EJS runtime, which no package registry serves.
package org.colos.ejs.library;

import java.util.Map;

public class LauncherApplet {
	private final Map<String, String> parameters;
	private String capturedWindow;

	public LauncherApplet(Map<String, String> _parameters) {
		parameters = _parameters;
	}

	public String getParameter(String _name) {
		return parameters.get(_name);
	}

	public void captureWindow(Model _model, String _window) {
		capturedWindow = _window;
	}

	public String getCapturedWindow() {
		return capturedWindow;
	}
}
