/*
 * Moves a box pushed along a floor with friction: _step applies Newton's second law over one time
 * step dt and _reset zeroes the motion, while the view reads and writes the public fields.
 */
package users.sgeducation.LTL.Newton_2nd_Law_2012_CID4_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * Newton_2nd_Law_2012_CID4 is the EJS model: a man pushes a box along a floor with friction
 */
public class Newton_2nd_Law_2012_CID4 extends Model {
	public Newton_2nd_Law_2012_CID4Simulation _simulation;
	public Newton_2nd_Law_2012_CID4View _view;
	public double t, dt = 0.1, x, v, a, F = 10, m = 1, mu = 1.0, f, manX;
	public boolean separated;

	public static void main(String[] _args) {
		new Newton_2nd_Law_2012_CID4(null);
	}

	public Newton_2nd_Law_2012_CID4(LauncherApplet _applet) {
		super(_applet);
		new Newton_2nd_Law_2012_CID4Simulation(this, null, null, null, false);
	}

	/**
	 * The man pushes with F until separated is set, and with nothing after that.
	 */
	double push() {
		return separated ? 0 : F;
	}

	@Override
	public void _reset() {
		t = x = v = a = f = manX = 0;
		separated = false;
	}

	@Override
	public void _step() {
		double limit = mu * m * 9.8;
		// At rest, static friction cancels the push up to the limit mu·m·9.8; once the box moves,
		// friction takes that full limit.
		f = v == 0 ? -Math.min(push(), limit) : -limit;
		a = (push() + f) / m;
		// Clamping at zero lets friction stop the box but never drive it backward.
		double v2 = Math.max(0, v + a * dt);
		x += (v + v2) / 2 * dt;
		v = v2;
		t += dt;
		if (!separated) {
			manX = x;
		}
	}
}
