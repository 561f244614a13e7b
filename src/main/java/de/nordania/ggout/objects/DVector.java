package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;
import de.nordania.text.IFormat;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Element mit einem Vektor von Zahlenwerten, die in den Datenzeilen (beginnen mit einer Zahl)
 * hinter der Elementzeile stehen. Ausgabe: outLineColumns() Werte je Datenzeile.
 */
public abstract class DVector extends SuperElement {

	private Vector values;

	public DVector(int capacity) {
		values = new Vector(capacity);
	}

	/**
	 * Anzahl der Werte je Datenzeile.
	 */
	public abstract int outLineColumns();

	public int size() {
		return values.size();
	}

	public int elementCount() {
		return size();
	}

	public void addElement(Object obj) {
		values.addElement(obj);
	}

	public Object elementAt(int i) throws NoSuchElementException {
		if (i < 0 || i >= size())
			throw new NoSuchElementException("Kein Wert am Index " + i + " vorhanden");
		return values.elementAt(i);
	}

	public void trimToSize() {
		values.trimToSize();
	}

	public Enumeration elements() {
		return values.elements();
	}

	/**
	 * Nimmt die Werte einer Datenzeile auf; leere Werte werden uebergangen.
	 */
	public void addOutLine(GeografOutLine line) throws Exception {
		if (line.getKennung() != -2)
			throw new Exception("Ungültiger Typ " + line.getKennung()
				+ " beim Einfügen in Vektor: " + getOutKey());
		for (StringTokenizer st = new StringTokenizer(line.getLine(), ","); st.hasMoreTokens();) {
			String value = st.nextToken().trim();
			if (value.length() > 0)
				addElement(new Double(value));
		}
	}

	public void appendToOutLine(StringBuffer buffer) {
		appendDefToOutLine(buffer);
		for (int i = 0; i < size(); i++) {
			buffer.append(i % outLineColumns() == 0 ? NEW_SUBLINE : ",");
			buffer.append(IFormat.f_4.format(((Number)elementAt(i)).doubleValue()));
		}
	}
}
