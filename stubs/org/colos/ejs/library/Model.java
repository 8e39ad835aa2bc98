// A plain stand-in for the EJS runtime, which no package registry serves.
package org.colos.ejs.library;

public abstract class Model {
	private final LauncherApplet applet;

	public Model(LauncherApplet _applet) {
		applet = _applet;
	}

	public boolean _isApplet() {
		return applet != null;
	}

	public LauncherApplet _getApplet() {
		return applet;
	}

	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	public abstract void _reset();

	public abstract void _step();
}
