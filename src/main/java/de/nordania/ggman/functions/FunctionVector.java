package de.nordania.ggman.functions;

import de.nordania.ggman.Language;
import de.nordania.ggman.types.BooleanAttribute;
import de.nordania.ggman.types.BooleanValue;
import de.nordania.ggman.types.Value;
import de.nordania.util.Attributable;
import de.nordania.util.AttributeAccessor;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Container für mehrere Funktionen.
 */
public class FunctionVector implements AttributeAccessor {

	/**
	 * Wert für Break-Semaphor.
	 **/
	private static final BooleanValue BREAK_VALUE = new BooleanAttribute( false );

	/**
	 * Liste der gespeicherten Funktionen.
	 */
	private Vector functions = new Vector();

	/**
	 * Zu beeinflussendes Attributable.
	 */
	private Attributable attributable;

	/**
	 * Setzt zu beeinflussendes Attributable.
	 * 
	 * @param attributable Zu setzendes Attributable
	 */
	public void setAttributable( Attributable attributable ) {
		// Forwards to functions already added. addElement covers later ones, so setting and adding
		// may happen in either order.
		this.attributable = attributable;
		Enumeration e = functions.elements();
		while (e.hasMoreElements()) {
			Object f = e.nextElement();
			if (f instanceof AttributeAccessor)
				((AttributeAccessor) f).setAttributable( attributable );
		}
	}

	/**
	 * Liefert zu beeinflussendes Attributable.
	 * 
	 * @return zu setzendes Attributable
	 */
	public Attributable getAttributable() {
		return attributable;
	}

	/**
	 * Ersatz für setAttribute
	 * 
	 * @see de.nordania.util.AttributeAccessor#setAttribute
	 **/
	public Object setAttribute( String name, Object value ) {
		return getAttributable().setAttribute( name, value );
	}

	/**
	 * Ersatz für getAttribute
	 * 
	 * @see de.nordania.util.AttributeAccessor#getAttribute
	 **/
	public Object getAttribute( String name ) throws NoSuchElementException {
		// Without an attributable, every lookup fails with NoSuchElementException.
		if (getAttributable() != null)
			return getAttributable().getAttribute( name );
		else
			throw new NoSuchElementException("Attribute '" + name
					+ "' ist nicht gesetzt");
	}

	/**
	 * Fügt eine Funktion hinzu.
	 * 
	 * @param func Hinzuzufügende Funktion
	 */
	public void addElement( de.nordania.ggman.types.Void func ) {
		// A function added after setAttributable still receives the current attributable.
		if (attributable != null)
			if (func instanceof AttributeAccessor)
				((AttributeAccessor) func).setAttributable( attributable );
		functions.addElement( func );
	}

	/**
	 * Ruft alle Funktionen in richtiger Reihenfolge auf.
	 */
	public void call() throws Exception {
		// The break flag is reset before each run so a previous break cannot stop this one. A
		// function stops the rest by setting %BREAK% to true.
		setAttribute( Language.BREAK, BREAK_VALUE );
		// Functions run in insertion order.
		final Enumeration e = functions.elements();
		while (e.hasMoreElements()) {
			((de.nordania.ggman.types.Void) e.nextElement()).call();
			// The flag is checked only after a function returns, so the function that sets it
			// still finishes.
			if (((de.nordania.ggman.types.Value) getAttribute(Language.BREAK)).booleanValue()) break;
		}
	}
}
