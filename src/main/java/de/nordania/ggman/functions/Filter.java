/*
 * Asks a filter object, taken from the first of exactly two parameters, whether it contains the
 * second parameter, and returns the answer as a boolean.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Element gegen Filter testen.
 */
public class Filter extends BooleanFunction {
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
	public boolean booleanValue() throws ValueSourceException {
		// The fully qualified name de.nordania.ggman.filters.Filter is needed here because this
		// class is also called Filter.
		Object filter = ((Value) parameters[0]).objectValue();
		// Any other object, including null, fails this instanceof test and raises a
		// ValueSourceException instead of a ClassCastException.
		if (filter instanceof de.nordania.ggman.filters.Filter)
			return ((de.nordania.ggman.filters.Filter) filter)
					.contains( (Value) parameters[1] );
		else
			throw new ValueSourceException(this + "{Parameter 0"
					+ " hat unerwarteten Wert, Filter erwartet}");
	}
}
