/*
 * Yields a long that never decreases. Each evaluation returns the parameter's value if it exceeds
 * the previous result, and otherwise returns the previous result plus one.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Counter extends LongFunction {

	/**
	 * Starts at Long.MIN_VALUE, so the first evaluation takes the parameter's value unless that
	 * value is Long.MIN_VALUE itself.
	 */
	long cnt = Long.MIN_VALUE;

	public void setParameters( Object[] parameters )
			throws IllegalArgumentCountException, IllegalArgumentException {
		if (parameters.length != 1)
			throw new IllegalArgumentCountException(this + "{"
					+ parameters.length + "´}");
		super.setParameters( parameters );
	}

	public long longValue() throws ValueSourceException {
		long j = ((Value) parameters[0]).longValue();
		// With inputs 5, 3 and 7 the results are 5, 6 and 7: 3 is not above 5, so the count steps
		// up, and 7 then exceeds 6.
		if (j > cnt)
			cnt = j;
		else
			++cnt;
		return cnt;
	}
}
