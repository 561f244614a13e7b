/*
 * Raises e to the power of its single parameter, read as a double.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Exp extends DoubleFunction {
	/**
	 * Vorbedingungen für die Parameter testen.
	 */
	public void setParameters( Object[] parameters )
			throws IllegalArgumentCountException, IllegalArgumentException {
		if (parameters.length != 1)
			throw new IllegalArgumentCountException(this + "{"
					+ parameters.length + "}");
		super.setParameters( parameters );
	}

	/**
	 * Ergebnis zurückgeben.
	 */
	public double doubleValue() throws ValueSourceException {
		// Math.exp(0) gives 1. Large arguments overflow to infinity, and NaN stays NaN.
		return Math.exp( ((Value) parameters[0]).doubleValue() );
	}
}
