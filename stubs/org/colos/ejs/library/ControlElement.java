// A plain stand-in for the EJS runtime, which no package registry serves.
package org.colos.ejs.library;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.DoubleConsumer;
import java.util.function.DoubleSupplier;

public class ControlElement {
	private final Map<String, String> properties = new HashMap<>();
	private final Map<String, DoubleSupplier> bindings = new HashMap<>();
	private final List<double[]> points = new ArrayList<>();
	private DoubleConsumer action;

	public ControlElement setProperty(String _property, String _value) {
		properties.put(_property, _value);
		return this;
	}

	public String getProperty(String _property) {
		return properties.get(_property);
	}

	public ControlElement bind(String _property, DoubleSupplier _value) {
		bindings.put(_property, _value);
		return this;
	}

	public double getValue(String _property) {
		return bindings.get(_property).getAsDouble();
	}

	public ControlElement setAction(DoubleConsumer _action) {
		action = _action;
		return this;
	}

	public void act(double _value) {
		action.accept(_value);
	}

	void update() {
		if (bindings.containsKey("y") && (points.isEmpty() || points.get(points.size() - 1)[0] != getValue("x"))) {
			points.add(new double[] {getValue("x"), getValue("y")});
		}
	}

	void reset() {
		points.clear();
	}

	public void showDataTool() {
		for (double[] point : points) {
			System.out.println(point[0] + " " + point[1]);
		}
	}
}
