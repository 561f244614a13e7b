package de.nordania.ggout.objects;

/**
 * Diese Klasse stellt eine gemeinsame Klasse fuer Attribute
 * dar.
 *
 *
 */

public abstract class Attribute
{

	/**
	 * Liefere das Attribute.
	 * Wird fuer das Objekt kein Attribute mit der Nummer <code>attNr</code>
	 * ausgewiesen, wird eine AttributeNotAvailableException geworfen.
	 *
	 * @param attNr Nummer des gewuenschten Attributes
	 * @return das Attribute-Objekt
	 */
	public abstract Object getAttribute(int attNr)
		throws AttributeNotAvailableException;

	/**
	 * Setze das Attribut mit der Nummer <code>attNr</code>.
	 * Wird fuer das Objekt kein Attribute mit der Nummer <code>attNr</code>
	 * ausgewiesen, wird eine AttributeNotAvailableException geworfen.
	 *
	 * @param attNr Nummer des zu setztenden Attributes
	 * @param value der zu setztende wert
	 *
	 */
	public abstract void setAttribute(int attNr, Object value)
		throws AttributeNotAvailableException;


	/**
	 * Liefere die Beschreibung des Element Inhaltes
	 * als String zurueck.
	 *
	 * @return Beschreibungs String
	 */
	public abstract String toString();

}
