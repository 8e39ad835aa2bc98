// A plain stand-in for the EJS runtime, which no package registry serves. A Moodle server cannot be had.
package org.colos.ejs.library;

public class MoodleConnection {

	public MoodleConnection(LauncherApplet _applet, Simulation _simulation) {
	}
}
