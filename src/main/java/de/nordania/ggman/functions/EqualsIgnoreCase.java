/*
 * Compares the string forms of exactly two parameters for equality, ignoring case.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class EqualsIgnoreCase extends BooleanFunction {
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
		// ("Abc", "aBC") gives true, because String.equalsIgnoreCase compares character by
		// character after case folding.
		return ((Value) parameters[0]).stringValue().equalsIgnoreCase(
				((Value) parameters[1]).stringValue() );
	}
}
