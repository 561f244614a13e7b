/*
 * Passes its single parameter through as a double, converting whatever value it is given through
 * doubleValue.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class D extends DoubleFunction {

	public void setParameters( Object[] parameters )
			throws IllegalArgumentCountException, IllegalArgumentException {
		if (parameters.length != 1)
			throw new IllegalArgumentCountException(this + "{"
					+ parameters.length + "}");
		super.setParameters( parameters );
	}

	public double doubleValue() throws ValueSourceException {
		// Nothing is cached, so the parameter is read anew on every evaluation.
		return ((Value) parameters[0]).doubleValue();
	}
}
