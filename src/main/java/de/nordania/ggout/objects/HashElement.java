package de.nordania.ggout.objects;

import de.nordania.util.IntegerHashObject;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Element mit Schluessel: Masterschluessel (hoechstes Byte) plus Unterschluessel. Die zugehoerigen
 * KEY- und DA-Zeilen werden hinter dem Element wieder ausgegeben.
 */
public abstract class HashElement extends DataElement implements IntegerHashObject {

	/**
	 * Unterschluessel, ohne Masterschluessel.
	 */
	private int subKey;

	private KEY extKey;

	private Vector data;

	/**
	 * Masterschluessel der Elementart, z.B. 0x01000000 fuer PK.
	 */
	public abstract int getMasterKey();

	public int getSubKey() {
		return subKey;
	}

	public int getKey() {
		return getMasterKey() + subKey;
	}

	/**
	 * Nimmt Unter- wie Gesamtschluessel; der Masterschluessel wird abgeschnitten.
	 */
	public void setKey(int key) {
		subKey = key & 0xFFFFFF;
	}

	public int intHashKey() {
		return getKey();
	}

	/**
	 * false, wenn der Schluessel als Spalte ausgegeben wird.
	 */
	protected boolean keyIsPartOfOutKey() {
		return true;
	}

	/**
	 * Schluessel in der Zeilenkennung, z.B. 12 in "PK12: ".
	 */
	protected int getOutSubKey() {
		return getSubKey();
	}

	protected String getOutKey() {
		StringBuffer erg = new StringBuffer(10);
		erg.append(getIdentifierString());
		if (keyIsPartOfOutKey() && getOutSubKey() != 0)
			erg.append(getOutSubKey());
		erg.append(": ");
		return erg.toString();
	}

	/**
	 * DA-Zeile ohne eigenen Schluessel, die zu diesem Element gehoert.
	 */
	public void addData(DA da) {
		if (data == null)
			data = new Vector(2);
		data.addElement(da);
	}

	/**
	 * KEY-Zeile (externer Schluessel) dieses Elements.
	 */
	public void setExtKey(KEY key) {
		extKey = key;
	}

	public abstract void appendToOutLine(StringBuffer buffer);

	/**
	 * Das Element, dann seine KEY- und DA-Zeilen.
	 */
	public String toOutLine() {
		StringBuffer buffer = new StringBuffer(80);
		appendToOutLine(buffer);
		if (extKey != null)
			buffer.append('\n').append(extKey.toOutLine());
		if (data != null)
			for (Enumeration e = data.elements(); e.hasMoreElements();)
				buffer.append('\n').append(((DA)e.nextElement()).toOutLine());
		return buffer.toString();
	}

	public Object getAttribute(int attNr) throws AttributeNotAvailableException {
		if (attNr == Constants.I_HASHKEY)
			return new Integer(getKey());
		if (attNr == Constants.I_EXT_KEY && extKey != null)
			return new Integer(extKey.getKey());
		return super.getAttribute(attNr);
	}
}
