/*
 * Counts the tokens of a text split at any of a set of delimiter characters. It is a long-valued
 * function and takes exactly two parameters: the text first, then the delimiter characters.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

import java.util.StringTokenizer;

public class CountTokens extends LongFunction {

	public void setParameters( Object[] parameters )
			throws IllegalArgumentCountException, IllegalArgumentException {
		if (parameters.length != 2)
			throw new IllegalArgumentCountException(this + "{"
					+ parameters.length + "}");
		super.setParameters( parameters );
	}

	public long longValue() throws ValueSourceException {
		String Text = ((Value) parameters[0]).stringValue();
		String Delimiters = ((Value) parameters[1]).stringValue();
		StringTokenizer st = new StringTokenizer( Text, Delimiters );
		// Delimiters are not returned as tokens and a run of them counts as one gap, so "a,,b"
		// with "," gives 2; an empty text gives 0.
		return st.countTokens();
	}
}
