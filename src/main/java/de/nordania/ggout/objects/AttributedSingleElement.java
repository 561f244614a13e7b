package de.nordania.ggout.objects;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Element einer einfachen Struktur, das neben den direkt enthaltenen
 * Daten beliebig viele (0..n) weitere Attribute enthalten kann.
 *
 *
 */

public abstract class AttributedSingleElement extends SingleElement
{

	/**
	 * Extra attributes in insertion order, written after the definition.
	 */
	protected Vector atts = new Vector(2);

	/**
	 * Fuegt ein Attribut hinzu.
	 *
	 * @param aElement Attribut, welches in dieses Element mit aufgenommen werden soll.
	 */
	public void addElement(Object aElement)
	{
		atts.addElement(aElement);
	}

	/**
	 * Erzeugt einen Enumerator ueber die Attribute
	 *
	 * @return Enumerationsobjekt
	 */
	public Enumeration elements()
	{
		return atts.elements();
	}

	/**
	 * Writes the definition, then ",value" for each attribute using its toString; with no
	 * attributes only the definition is written.
	 */
	public void appendToOutLine(StringBuffer sb)
	{
		appendDefToOutLine(sb);

		for (Enumeration e = elements(); e.hasMoreElements();)
		{
			sb.append(",");
			sb.append(e.nextElement());
		}
	}

	/**
	 * Verhaelt sich analog zu "appendToOutLine", liefert allerdings nur die Definition
	 * ohne die Attribute.
	 *
	 */
	abstract public void appendDefToOutLine(StringBuffer aStringBuffer);

}
