/*
 * Base for functions whose result is a double. Subclasses supply doubleValue, and value wraps that
 * number in a DoubleAttribute, so the other typed accessors inherited from Function can convert
 * it.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.DoubleAttribute;
import de.nordania.ggman.types.DoubleValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public abstract class DoubleFunction extends Function implements DoubleValue {
	protected final Value value() throws ValueSourceException {
		return new DoubleAttribute( doubleValue() );
	}

	public abstract double doubleValue() throws ValueSourceException;
}
