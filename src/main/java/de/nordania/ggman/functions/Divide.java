/*
 * Divides the first parameter by each following one in turn and needs at least two parameters.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Divide extends DoubleFunction {

	public void setParameters( Object[] parameters )
			throws IllegalArgumentCountException, IllegalArgumentException {
		if (parameters.length < 2)
			throw new IllegalArgumentCountException(this + "{"
					+ parameters.length + "}");
		super.setParameters( parameters );
	}

	public double doubleValue() throws ValueSourceException {
		double result = ((Value) parameters[0]).doubleValue();
		// Works left to right, so 100, 5, 2 gives (100 / 5) / 2 = 10. Dividing by zero follows
		// double arithmetic and yields infinity or NaN instead of throwing.
		for (int i = 1, m = parameters.length; i < m; ++i)
			result = result / ((Value) parameters[i]).doubleValue();
		return result;
	}
}
