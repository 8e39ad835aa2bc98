/*
 * Drives the model the way a user would, by calling act on named view elements and stepping the
 * simulation by hand. It then checks the model fields and bound values against hand-worked
 * physics. Helpers look up elements, step display frames and capture what the data tools print to
 * standard output.
 */
package users.sgeducation.LTL.Newton_2nd_Law_2012_CID4_pkg;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;

import org.colos.ejs.library.*;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

/** Each job, from the model's constructor as main starts it */
public class Newton_2nd_Law_2012_CID4Test {
	/**
	 * JUnit creates a new test object for each test method, so every test starts from a fresh
	 * model with no applet, as main builds it.
	 */
	Newton_2nd_Law_2012_CID4 model = new Newton_2nd_Law_2012_CID4(null);

	ControlElement e(String _name) {
		return model._view.getConfigurableElement(_name);
	}

	/**
	 * Each simulation step advances the model and then updates the view, which gives the traces a
	 * new point.
	 */
	void run(int _displays) {
		for (int i = 0; i < _displays; i++) {
			model._simulation.step();
		}
	}

	/**
	 * Swaps System.out for a buffer while the action runs, then puts the original stream back.
	 */
	String printed(Runnable _action) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		_action.run();
		System.setOut(out);
		return printed.toString();
	}

	@Test
	public void startsAloneAndInAnApplet() {
		assertEquals("Frame", e("drawingFrame").getProperty("title"));
		// Map.of gives an immutable map, so it is copied into a HashMap to allow the later put.
		Map<String, String> page = new HashMap<>(Map.of("locale", "es", "moodle_upload_file", "", "ejsapp_id", "", "user_id", "", "context_id", "", "language", ""));
		model = new Newton_2nd_Law_2012_CID4(new LauncherApplet(page));
		assertEquals("drawingFrame", model._getApplet().getCapturedWindow());
		assertSame(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
		assertNull(model._simulation.getEmersion());
		// The only change is the added username entry, and with it the emersion is expected to
		// become a MoodleConnection.
		page.put("username", "");
		assertTrue(new Newton_2nd_Law_2012_CID4(new LauncherApplet(page))._simulation.getEmersion() instanceof MoodleConnection);
	}

	@Test
	public void playsAndResets() throws Exception {
		e("playPauseButton").act(1);
		Thread.sleep(500);
		e("playPauseButton").act(1);
		assertFalse(model._simulation.isPlaying());
		// Playing runs on a timer for about half a second, so t should be near 0.5; the 0.3
		// tolerance allows for timer timing.
		assertEquals(0.5, model.t, 0.3);
		// Playing again before reset checks that reset also stops a running simulation.
		e("playPauseButton").act(1);
		e("resetButton").act(1);
		assertFalse(model._simulation.isPlaying());
		assertArrayEquals(new double[] {0, 0, 0, 0, 0}, new double[] {model.t, model.x, model.v, model.a, model.f}, 0);
		// After reset the trace holds only the one point written by the update that follows the
		// reset.
		assertEquals("0.0 0.0\n", printed(e("x_t_trace")::showDataTool));
	}

	@Test
	public void setsForceMassAndSurface() {
		e("slider").act(30);
		e("Mass").act(3);
		run(1);
		// With F=30 and m=3, the limit is 29.4 and the box starts at rest, so f=-29.4 and
		// a=0.6/3=0.2. That gives v=0.02, x=(0+0.02)/2·0.1=0.001 and t=0.1.
		assertArrayEquals(new double[] {0.001, 0.1, 30}, new double[] {e("aField").getValue("value"), e("field").getValue("value"), e("fValue").getValue("value")}, 1e-12);
		e("concrete").act(1);
		assertArrayEquals(new double[] {0.8, 1, 0}, new double[] {model.mu, e("concrete").getValue("selected"), e("normal").getValue("selected")}, 0);
	}

	@Test
	public void movesByNewtonsSecondLaw() {
		e("fValue").act(5);
		run(3);
		// F=5 is below the limit of 9.8, so static friction cancels it: f=-5 and the box stays at
		// x=0.
		assertArrayEquals(new double[] {0, -5}, new double[] {model.x, model.f}, 0);
		e("fValue").act(10);
		e("glass").act(1);
		run(1);
		// On glass the limit is 0.4·9.8=3.92, so with F=10 and m=1, a=10-3.92=6.08.
		assertEquals(6.08, model.a, 1e-12);
		e("noFriction").act(1);
		e("mValue").act(2);
		e("resetButton").act(1);
		run(10);
		// Reset zeroes only the motion, so F=10, m=2 and mu=0 carry over and a=5. Ten steps of 0.1
		// then give v=5 and x=5·1²/2=2.5.
		assertArrayEquals(new double[] {2.5, 5}, new double[] {model.x, model.v}, 1e-12);
	}

	@Test
	public void separates() {
		e("glass").act(1);
		run(10);
		double at = model.x;
		e("separate").act(1);
		run(30);
		// With push at 0, friction of 3.92 stops the box from about 6.08 in fewer than 30 steps.
		// At rest the static branch gives f=0, so a=0, and the man stays where he let go.
		assertArrayEquals(new double[] {0, at, 0, 0}, new double[] {e("arrow").getValue("sizeX"), e("man").getValue("x"), model.v, model.a}, 0);
		assertTrue(model.x > at);
	}

	@Test
	public void drawsGraphsAndData() {
		run(3);
		for (String name : "man box arrow arrow2 F_x friction".split(" ")) {
			assertEquals(model.x, e(name).getValue("x"), 0);
		}
		// With the defaults F=10, m=1 and mu=1, the box moves after the first step, so friction
		// stays at the full limit of -9.8.
		assertEquals(-9.8, e("arrow2").getValue("sizeX"), 0);
		// The data tool prints one "time value" line per point, so its last line holds the current
		// state.
		String last = "\n" + model.t + " ";
		assertTrue(printed(e("a_t_trace")::showDataTool).endsWith(last + model.a + "\n"));
		assertTrue(printed(() -> e("velocityTool").act(1)).endsWith(last + model.v + "\n"));
		assertTrue(printed(() -> e("positionTool").act(1)).endsWith(last + model.x + "\n"));
	}
}
