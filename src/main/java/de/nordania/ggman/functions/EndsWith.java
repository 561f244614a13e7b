/*
 * Tests whether the string form of the first of exactly two parameters ends with the string form
 * of the second.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * String 1 endet mit String 2?
 */
public class EndsWith extends BooleanFunction {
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
		// String.endsWith is case-sensitive and is true for an empty suffix, so ("abc", "") gives
		// true and ("abc", "C") gives false.
		return ((Value) parameters[0]).stringValue().endsWith(
				((Value) parameters[1]).stringValue() );
	}
}
