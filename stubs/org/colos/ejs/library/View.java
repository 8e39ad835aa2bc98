// A plain stand-in for the EJS runtime, which no package registry serves.
package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class View {
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();

	protected ControlElement add(String _name) {
		ControlElement element = new ControlElement();
		elements.put(_name, element);
		return element;
	}

	public ControlElement getConfigurableElement(String _name) {
		return elements.get(_name);
	}

	public void update() {
		elements.values().forEach(ControlElement::update);
	}

	public void reset() {
		elements.values().forEach(ControlElement::reset);
	}
}
