/*
 * Reads a named attribute of an element and returns it as text. The first of exactly two
 * parameters must yield a de.nordania.ggout.objects.Element, and the second gives the attribute
 * name. A missing attribute, or an attribute without content, becomes a ValueSourceException.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Liefert den Wert eines Attributs eines Elements als String.<BR>
 * <I>x</I> - Element<BR>
 * <I>y</I> - Attributname<BR>
 **/
public class Get extends StringFunction {

	/**
	 * Vorbedingungen für die Parameter testen.
	 **/
	public void setParameters( Object[] parameters )
			throws IllegalArgumentCountException, IllegalArgumentException {
		int parameterCount = parameters.length;
		if (parameterCount != 2)
			throw new IllegalArgumentCountException(this + "{"
					+ parameterCount + "}");
		super.setParameters( parameters );
	}

	/**
	 * Ergebnis zurückgeben.
	 **/
	public String stringValue() throws ValueSourceException {
		Object Element = ((Value) parameters[0]).objectValue();
		// Any object that is not an Element, including null, is rejected here. The parameter
		// number in the message is one-based.
		if (!(Element instanceof de.nordania.ggout.objects.Element))
			throw new ValueSourceException(this + "{Parameter 1"
					+ " hat unerwarteten Wert, Element erwartet}");
		if (Element == null)
			throw new ValueSourceException(this + "{Parameter 1"
					+ " hat unerwarteten Wert, Element ist leer}");
		try {
			((de.nordania.ggout.objects.Element) Element)
					.getAttribute( ((Value) parameters[1]).stringValue() );
			// The name parameter is read again for this lookup. If the attribute is null, toString
			// throws a NullPointerException, which the catch below turns into an "attribute
			// without content" error.
			return ((de.nordania.ggout.objects.Element) Element)
					.getAttribute( ((Value) parameters[1]).stringValue() )
					.toString();
		}
		catch (de.nordania.ggout.objects.AttributeNotAvailableException err) {
			// The message of the original exception is kept inside the new exception's text.
			throw new ValueSourceException(this
					+ "{Attribut nicht verfügbar: " + err.getMessage() + "}");
		}
		catch (NullPointerException err) {
			// This also covers a null attribute name being passed on to getAttribute, if that call
			// dereferences it.
			throw new ValueSourceException(this + "{Attribut ist ohne Inhalt}");
		}
	}
}
