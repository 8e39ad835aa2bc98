/*
 * Builds and wires an EJS simulation of a box pushed along a floor. The constructor links the
 * model, creates the view, captures the single drawing window when run as an applet, sets the
 * frame rate and the starting state, and applies a locale. setViewLocale pushes labels, images,
 * sizes and number formats onto view elements by name, so those names must match the ones the view
 * defines. initEmersion can also attach a MoodleConnection when the applet passes every parameter
 * it needs.
 */
package users.sgeducation.LTL.Newton_2nd_Law_2012_CID4_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Newton_2nd_Law_2012_CID4Simulation is an EJS Simulation
 */
class Newton_2nd_Law_2012_CID4Simulation extends Simulation {

	public Newton_2nd_Law_2012_CID4Simulation(Newton_2nd_Law_2012_CID4 _model, String _view,  Frame _frame, URL _codebase, boolean _haveOptionsMessage) {
		videoUtil = new VideoUtilClass();
		try {
			// If osp_ejs is unset, getProperty returns null and equals throws a
			// NullPointerException, which the catch turns into "not under EJS".
			this.setUnderEjs(System.getProperty("osp_ejs").equals("true"));
		} catch(Exception exc) {
			this.setUnderEjs(false);
		}

		setCodebase(_codebase);
		setModel(_model);
		// The back-reference is set before the view is built, because the view's constructor
		// receives this simulation.
		_model._simulation = this;
		// The new view is stored both in the model's _view field and in the simulation.
		setView(_model._view = new Newton_2nd_Law_2012_CID4View(this,_view,_frame));
		if(_model._isApplet()) {
			// This window name must match the one returned by getWindowsList and getMainWindow.
			_model._getApplet().captureWindow(_model,"drawingFrame");
		}
		setFPS(10);
		// The model supplies the steps per redraw. At 10 frames per second, a value of 1 gives 10
		// model steps per second.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches turn autoplay off and reset the model. Only the order differs: with an
		// options message, autoplay is turned off before reset runs.
		if(_haveOptionsMessage) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
		recreateDescriptionPanel();
		// A locale passed as an applet parameter takes precedence. Otherwise the current locale
		// item is applied again, with the same false flag.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) {
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		} else {
			setLocaleItem(getLocaleItem(), false);
		}
	}


	@Override
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<>();
		list.add("drawingFrame");

		return list;
	}

	@Override
	public String getMainWindow() {
		return "drawingFrame";
	}

	@Override
	protected void setViewLocale() {
		// ---------------- Main panel  

		getView().getConfigurableElement("drawingFrame").setProperty("title", "Frame").setProperty("size", "1000,670");
		// Elements that are only looked up get no locale-dependent properties from this method.
		getView().getConfigurableElement("drawingPanel");
		getView().getConfigurableElement("man").setProperty("imageFile", "./man.png");
		getView().getConfigurableElement("box").setProperty("imageFile", "./box.gif");
		getView().getConfigurableElement("floor");
		getView().getConfigurableElement("arrow");
		getView().getConfigurableElement("arrow2");
		getView().getConfigurableElement("F_x").setProperty("text", "Applied Force");
		getView().getConfigurableElement("friction").setProperty("text", "friction");
		getView().getConfigurableElement("graphs");
		getView().getConfigurableElement("position_time").setProperty("title", "position-time graph").setProperty("titleX", "time / s").setProperty("titleY", "position / m");
		getView().getConfigurableElement("x_t_trace");
		getView().getConfigurableElement("velocity_time").setProperty("title", "velocity-time graph").setProperty("titleX", "time / s").setProperty("titleY", "velocity / ms^-1");
		getView().getConfigurableElement("v_t_trace");
		getView().getConfigurableElement("a_t").setProperty("title", "acceleration-time graph").setProperty("titleX", "time / s").setProperty("titleY", "acceleration / ms^-2");
		getView().getConfigurableElement("a_t_trace");

		// ---------------- Buttons panel  

		getView().getConfigurableElement("buttonsPanel").setProperty("size", "0,200");
		getView().getConfigurableElement("controlPanel");
		getView().getConfigurableElement("playPauseButton").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getConfigurableElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
		getView().getConfigurableElement("separate").setProperty("text", "separate");
		getView().getConfigurableElement("velocityTool").setProperty("text", "Velocity ").setProperty("image", "/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
		getView().getConfigurableElement("positionTool").setProperty("text", "Position ").setProperty("image", "/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");

		// ---------------- Control panel  

		getView().getConfigurableElement("panel");
		getView().getConfigurableElement("Force").setProperty("text", "Force / N ");
		// Tick labels use the same one-decimal format as fValue. The mass slider and mValue both
		// use two decimals.
		getView().getConfigurableElement("slider").setProperty("ticksFormat", "0.0").setProperty("size", "850,50");
		getView().getConfigurableElement("fValue").setProperty("format", "0.0");
		getView().getConfigurableElement("panel2");
		getView().getConfigurableElement("Mass_of_box").setProperty("text", "Box Mass / kg ");
		getView().getConfigurableElement("Mass").setProperty("ticksFormat", "0.00").setProperty("size", "817,50");
		getView().getConfigurableElement("mValue").setProperty("format", "0.00");
		getView().getConfigurableElement("panel3");
		getView().getConfigurableElement("aFieldLabel").setProperty("text", "Position of box / m = ");
		getView().getConfigurableElement("aField");
		getView().getConfigurableElement("label").setProperty("text", "   time / s = ");
		getView().getConfigurableElement("field").setProperty("format", "0.000");
		getView().getConfigurableElement("frictionChoice");
		getView().getConfigurableElement("Surface").setProperty("text", "SURFACE CHOICE:  ");
		getView().getConfigurableElement("noFriction").setProperty("text", "Frictionless     ");
		// These labels give the friction coefficients as plain text, and nothing in this method
		// ties them to values the model uses.
		getView().getConfigurableElement("glass").setProperty("text", "Glass (coeff. of friction = 0.4)     ");
		getView().getConfigurableElement("concrete").setProperty("text", "Concrete (Coeff. of frction = 0.8)     ");
		getView().getConfigurableElement("normal").setProperty("text", "Default (coeff. of friction = 1.0)");
		// The superclass call runs only after every element above has been set.
		super.setViewLocale();
	}

	@Override
	public LauncherApplet initEmersion() {
		// If the superclass returns null, no connection is made and null is returned.
		LauncherApplet applet = super.initEmersion();
		if (applet != null) {
			// All six parameters must be present. If any one is missing, eMersion keeps whatever
			// the superclass left in it.
			if (applet.getParameter("moodle_upload_file") != null && applet.getParameter("ejsapp_id") != null && applet.getParameter("user_id") != null && applet.getParameter("context_id") != null && applet.getParameter("language") != null && applet.getParameter("username") != null) {
				eMersion = new MoodleConnection(applet, this);
			}
		}

		return applet;
	}
}
