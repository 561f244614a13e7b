/*
 * Base for functions that are themselves values. setParameters accepts only Value parameters and
 * stores them. Each typed accessor asks value, which subclasses implement, for a result and
 * converts it. Subclasses check the parameter count before calling this setParameters, and they
 * may override individual accessors to skip building the intermediate Value.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public abstract class Function extends AbstractFunction implements Value {

	public void setParameters( Object[] parameters )
			throws IllegalArgumentCountException, IllegalArgumentException {
		// An empty array passes this check. The number in the message is one-based and written
		// without a space, so the third element is reported as Parameter3.
		for (int i = 0; i < parameters.length; ++i)
			if (!(parameters[i] instanceof Value))
				throw new IllegalArgumentException(this + "{Parameter"
						+ (i + 1) + ", Value erwartet}");
		// The array itself is stored, not a copy, so later changes by the caller are seen by the
		// function.
		this.parameters = parameters;
	}

	/**
	 * Every accessor calls this again, so the result is recomputed on each access.
	 */
	protected abstract Value value() throws ValueSourceException;

	public boolean booleanValue() throws ValueSourceException {
		return value().booleanValue();
	}

	public long longValue() throws ValueSourceException {
		return value().longValue();
	}

	public double doubleValue() throws ValueSourceException {
		return value().doubleValue();
	}

	public String stringValue() throws ValueSourceException {
		return value().stringValue();
	}

	public Object objectValue() throws ValueSourceException {
		return value().objectValue();
	}

	public Value[] arrayValue() throws ValueSourceException {
		return value().arrayValue();
	}
}
