/*
 * Computes the Euclidean distance between two points given as four parameters, in the order x0,
 * y0, x1, y1.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Distance extends DoubleFunction {

	public void setParameters( Object[] parameters )
			throws IllegalArgumentCountException, IllegalArgumentException {
		if (parameters.length != 4)
			throw new IllegalArgumentCountException(this + "{"
					+ parameters.length + "}");
		super.setParameters( parameters );
	}

	public double doubleValue() throws ValueSourceException {
		double x0 = ((Value) parameters[0]).doubleValue();
		double y0 = ((Value) parameters[1]).doubleValue();
		double x1 = ((Value) parameters[2]).doubleValue();
		double y1 = ((Value) parameters[3]).doubleValue();

		// Example: (0,0) to (3,4) gives sqrt(9 + 16) = 5. The differences are squared, so swapping
		// the two points gives the same result.
		return Math.sqrt( ((x1 - x0) * (x1 - x0)) + ((y1 - y0) * (y1 - y0)) );
	}
}
