/*
 * Decides for each element whether it passes an optional Filter, which is injected by name through
 * setProperty. Without a filter, contains accepts every element.
 */
package de.nordania.ggman;

import de.nordania.ggman.filters.Filter;
import de.nordania.ggout.objects.Element;

import java.io.IOException;

public class FilterAcceptor
		implements PropertyReader {
	/** der Filter zum Akzeptieren der Elemente */
	private Filter filter = null;

	public void setFilter (final Filter filter) {
		this.filter = filter;
	}

	public Filter getFilter () {
		return filter;
	}

	protected boolean contains (final Element e) {
		if (filter == null)
			return true;
		return filter.contains(e);
	}

	/**
	 * Only "filter" with a Filter value is accepted; a wrong value type or any other name throws
	 * IOException.
	 */
	public void setProperty (final String name, final Object value)
			throws IOException {
		if (name.equals("filter")) {
			if (value instanceof Filter) {
				setFilter((Filter) value);
				return;
			}
			throw new IOException("ungültiger Inhalt des Parameters '" +
			                      name + "', Filter erwartet");
		}
		throw new IOException("unbekannter Parameter '" + name + "'");
	}
}
