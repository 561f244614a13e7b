package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Standard-Funktion.
 * FilterArray(f, a) zählt die Elemente des Arrays a, die der Filter f enthält.
 * Die Funktion gibt die Anzahl der gefundenen Elemente zurück.
 */
public class FilterArray extends LongFunction {

	/**
	 * Vorbedingungen für die Parameter testen.
	 */
	public void setParameters( Object[] parameters )
			throws IllegalArgumentCountException, IllegalArgumentException {
		if (parameters.length != 2)
			throw new IllegalArgumentCountException(this + "{"
					+ parameters.length + "}");
		super.setParameters( parameters );
	}

	/**
	 * Ergebnis zurückgeben.
	 */
	public long longValue() throws ValueSourceException {

		Object filter = ((Value) parameters[0]).objectValue();
		// The filter is checked before the array is read, so a bad filter is reported first.
		if (!(filter instanceof de.nordania.ggman.filters.Filter))
			throw new ValueSourceException(this + "{Parameter 0"
					+ " hat unerwarteten Wert, Filter erwartet}");
		de.nordania.ggman.filters.Filter cond = (de.nordania.ggman.filters.Filter) filter;
		Value[] Element = null;
		// Array ermitteln
		try {
			// The underlying message is replaced by one that names parameter 1.
			Element = ((Value) parameters[1]).arrayValue();
		}
		catch (ValueSourceException err) {
			throw new ValueSourceException(this + "{Parameter 1"
					+ " hat unerwarteten Wert, Array erwartet}");
		}
		// Filter auf das Array anwenden
		int cnt = 0;
		// An empty array counts 0. If contains fails on one element, the whole count stops and
		// that element's index is reported.
		for (int i = 0; i < Element.length; ++i)
			try {
				if (cond.contains( Element[i] )) 
					++cnt;
			} catch (ValueSourceException err) {
				throw new ValueSourceException(this 
						+ "{Arrayindex " + i
						+ " hat unerwarteten Wert, Element erwartet}");
			}
		return cnt;
	}
}
