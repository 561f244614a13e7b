/*
 * Compares the string forms of exactly two parameters for exact, case-sensitive equality.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Equals extends BooleanFunction {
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
		// The comparison is done on text, so two values denoting the same number are unequal when
		// their stringValue renderings differ.
		return ((Value) parameters[0]).stringValue().equals(
				((Value) parameters[1]).stringValue() );
	}
}
