/*
 * A lazily bound value that reads and writes one named attribute of an Attributable. Each typed
 * accessor fetches the current attribute through get() and converts it there, so the value is
 * looked up anew on every call. setAttributable must be called before any read or write.
 */
package de.nordania.ggman;

import de.nordania.ggman.types.AttributeFactory;
import de.nordania.ggman.types.ObjectValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;
import de.nordania.util.Attributable;
import de.nordania.util.AttributeAccessor;
import de.nordania.util.ErrorStack;

import java.util.NoSuchElementException;

public class AttributeGetter implements ObjectValue, AttributeAccessor {
	/**
	 * Shared by all instances; each successful read records "name=value" here.
	 */
	private final static ErrorStack stack = new ErrorStack(20);

	public static ErrorStack getErrorStack () {
		return stack;
	}

	private String var = null;

	public String getName () {
		return var;
	}

	public AttributeGetter (final String v) {
		var = v;
	}

	public boolean booleanValue ()
			throws ValueSourceException {
		return get().booleanValue();
	}

	public long longValue ()
			throws ValueSourceException {
		return get().longValue();
	}

	public double doubleValue ()
			throws ValueSourceException {
		return get().doubleValue();
	}

	public Object objectValue ()
			throws ValueSourceException {
		return get().objectValue();
	}

	public Value[] arrayValue ()
			throws ValueSourceException {
		return get().arrayValue();
	}

	public String stringValue ()
			throws ValueSourceException {
		return get().stringValue();
	}

	private Value get ()
			throws ValueSourceException {
		// Without an environment there is nothing to look up, so the read fails with a
		// ValueSourceException.
		if (attributable == null) {
			throw new ValueSourceException(
					"Attribute '" + var + "' ist keiner Umgebung zugeordnet");
		}
		try {
			// A NoSuchElementException from the lookup is turned into a ValueSourceException that
			// names the attribute.
			final Value v = (Value) attributable.getAttribute(var);
			stack.put(var + "=" + v.toString());
			return v;
		} catch (NoSuchElementException e) {
			throw new ValueSourceException("Attribute '" + var + "' ist nicht gesetzt");
		}
	}

	/**
	 * Wraps the value through AttributeFactory before storing it under the same name.
	 */
	public void set (final Value v)
			throws ValueSourceException {
		attributable.setAttribute(var, AttributeFactory.createAttribute(v));
	}

	private Attributable attributable;

	public void setAttributable (final Attributable a) {
		attributable = a;
	}

	public Attributable getAttributable () {
		return attributable;
	}

	public String toString () {
		return getClass().getName() + "{" + var + "}";
	}
}
