// A plain stand-in for the EJS runtime, which no package registry serves.
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Map;

public class LocaleItem {
	private static final Map<String, LocaleItem> items = new HashMap<>();

	public static LocaleItem getLocaleItem(String _name) {
		return items.computeIfAbsent(_name, _key -> new LocaleItem());
	}
}
