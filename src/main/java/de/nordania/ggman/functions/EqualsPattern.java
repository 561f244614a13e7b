/*
 * Tests the string form of the second of exactly two parameters with Pattern.equals, on a Pattern
 * built from the string form of the first.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;
import de.nordania.ggman.util.Pattern;

public class EqualsPattern extends BooleanFunction {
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
		// A new Pattern is built on every evaluation, so the pattern parameter may change between
		// calls. Only the first parameter is treated as the pattern, so the order of the two
		// matters.
		return new Pattern( ((Value) parameters[0]).stringValue() )
				.equals( ((Value) parameters[1]).stringValue() );
	}
}
