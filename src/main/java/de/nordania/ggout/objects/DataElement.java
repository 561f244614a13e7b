/*
 * Adds a level number (ebene) to Element and exposes it as attribute I_EBENE: getAttribute boxes
 * it as an Integer, setAttribute converts with Constants.parseInt, and every other attribute
 * number goes to Element, which throws AttributeNotAvailableException.
 */
package de.nordania.ggout.objects;

/**
 * Element, das einer Ebene zugeordnet ist (Attribut "ebene").
 */
public abstract class DataElement extends Element {

	private int ebene;

	public int getEbene() {
		return ebene;
	}

	public void setEbene(int ebene) {
		this.ebene = ebene;
	}

	public Object getAttribute(int attNr) throws AttributeNotAvailableException {
		if (attNr == Constants.I_EBENE)
			return new Integer(getEbene());
		return super.getAttribute(attNr);
	}

	public void setAttribute(int attNr, Object value) throws AttributeNotAvailableException {
		if (attNr == Constants.I_EBENE)
			setEbene(Constants.parseInt(value));
		else
			super.setAttribute(attNr, value);
	}
}
