package de.nordania.ggout.objects;

/**
 * Basisklasse aller Elemente (Zeilen) einer GGOUT-Datei.
 */
public abstract class Element extends Attribute implements Cloneable {

	/**
	 * Elementart: Constants PARAMETER..SUPER; jede Unterklasse legt sie fest.
	 */
	public abstract int typ();

	/**
	 * Kennung der Zeile (Constants), z.B. 100 fuer PK.
	 */
	public abstract int getIdentifier();

	/**
	 * Kennung als Text, z.B. "PK".
	 */
	public String getIdentifierString() {
		return Constants.getIdentifierString(getIdentifier());
	}

	/**
	 * Zeilenanfang fuer das GGOUT-File, z.B. "OPT: ".
	 */
	protected String getOutKey() {
		return getIdentifierString() + ": ";
	}

	/**
	 * Ausgabe fuer das GGOUT-File.
	 */
	public abstract String toOutLine();

	/**
	 * Kurzbeschreibung des Inhalts.
	 */
	protected abstract String getContentString();

	public Object getAttribute(int attNr) throws AttributeNotAvailableException {
		throw new AttributeNotAvailableException("Attribut " + attNr + " ist für "
			+ getIdentifierString() + " nicht verfügbar");
	}

	public void setAttribute(int attNr, Object value) throws AttributeNotAvailableException {
		throw new AttributeNotAvailableException("Attribut " + attNr + " ist für "
			+ getIdentifierString() + " nicht verfügbar");
	}

	/**
	 * Attribut ueber seinen Namen (Constants); ein unbekannter Name wirft NullPointerException.
	 */
	public Object getAttribute(String name) throws AttributeNotAvailableException {
		return getAttribute(Constants.getAttributeKey(name));
	}

	public void setAttribute(String name, Object value) throws AttributeNotAvailableException {
		setAttribute(Constants.getAttributeKey(name), value);
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public String toString() {
		return getContentString();
	}
}
