/*
 * Registers each element of the box simulation's window and ties it to the model. bind gives a
 * supplier that the element reads for a property, and setAction gives a callback that writes a
 * model field or drives the simulation when the user acts.
 */
package users.sgeducation.LTL.Newton_2nd_Law_2012_CID4_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;

/**
 * Newton_2nd_Law_2012_CID4View is the EJS view: the drawing, graphs and controls of the model
 */
class Newton_2nd_Law_2012_CID4View extends View {

	public Newton_2nd_Law_2012_CID4View(Newton_2nd_Law_2012_CID4Simulation _simulation, String _view, Frame _frame) {
		Newton_2nd_Law_2012_CID4 model = (Newton_2nd_Law_2012_CID4) _simulation.getModel();
		for (String name : "drawingFrame drawingPanel floor graphs position_time velocity_time a_t buttonsPanel controlPanel panel Force panel2 Mass_of_box panel3 aFieldLabel label frictionChoice Surface".split(" ")) {
			add(name);
		}
		add("man").bind("x", () -> model.manX);
		add("box").bind("x", () -> model.x);
		// Arrow length follows push(), so it drops to zero once the man has separated.
		add("arrow").bind("x", () -> model.x).bind("sizeX", model::push);
		// The friction arrow uses the signed f, which is negative while friction opposes the push.
		add("arrow2").bind("x", () -> model.x).bind("sizeX", () -> model.f);
		add("F_x").bind("x", () -> model.x);
		add("friction").bind("x", () -> model.x);
		// Each trace binds both x and y, with time on the horizontal axis.
		add("x_t_trace").bind("x", () -> model.t).bind("y", () -> model.x);
		add("v_t_trace").bind("x", () -> model.t).bind("y", () -> model.v);
		add("a_t_trace").bind("x", () -> model.t).bind("y", () -> model.a);
		add("playPauseButton").setAction(_value -> {
			if (_simulation.isPlaying()) {
				_simulation.pause();
			} else {
				_simulation.play();
			}
		});
		add("resetButton").setAction(_value -> _simulation.reset());
		add("separate").setAction(_value -> model.separated = true);
		add("velocityTool").setAction(_value -> getConfigurableElement("v_t_trace").showDataTool());
		add("positionTool").setAction(_value -> getConfigurableElement("x_t_trace").showDataTool());
		// The slider and its number field share one binding and one action, so setting either
		// changes F and both show the new value.
		for (String name : new String[] {"slider", "fValue"}) {
			add(name).bind("value", () -> model.F).setAction(_value -> model.F = _value);
		}
		for (String name : new String[] {"Mass", "mValue"}) {
			add(name).bind("value", () -> model.m).setAction(_value -> model.m = _value);
		}
		// aField displays position x and field displays time t.
		add("aField").bind("value", () -> model.x);
		add("field").bind("value", () -> model.t);
		addSurface(model, "noFriction", 0);
		addSurface(model, "glass", 0.4);
		addSurface(model, "concrete", 0.8);
		addSurface(model, "normal", 1.0);
	}

	private void addSurface(Newton_2nd_Law_2012_CID4 _model, String _name, double _mu) {
		// Each surface writes its coefficient into mu. It reads as selected (1) only while mu
		// equals that value exactly, so choosing concrete makes concrete 1 and normal 0.
		add(_name).bind("selected", () -> _model.mu == _mu ? 1 : 0).setAction(_value -> _model.mu = _mu);
	}
}
