/*
 * Rounds its single parameter, read as a double, down to a whole number.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Floor extends DoubleFunction {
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
		// Rounds toward negative infinity, so -1.5 gives -2.0 and 1.5 gives 1.0. The result stays
		// a double.
		return Math.floor( ((Value) parameters[0]).doubleValue() );
	}
}
