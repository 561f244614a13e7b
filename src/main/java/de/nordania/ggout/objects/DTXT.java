/*
 * Reads a DTXT line under the DT master key: parseOutLine takes the first value as the key, which
 * getArt returns, and adds every later value as an element in read order; appendDefToOutLine
 * writes the line key directly followed by the Art.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

/**
 * Spalte: DTXT - Datenansatz-Textbausteine eines DA-Ansatzes<br>
 * ( Schluessel: 813 ); erste Spalte die Art, dann die Textbausteine.
 */
public class DTXT extends AttributedSingleElement implements ArtDefElement
{
	public int getIdentifier()
	{
		return Constants.DTXT;
	}

	public final int getMasterKey()
	{
		return Constants.DT_KEY;
	}

	/**
	 * Die Art ist der Unterschluessel.
	 */
	public int getArt()
	{
		return getSubKey();
	}

	protected boolean keyIsPartOfOutKey()
	{
		return false;
	}

	public void appendDefToOutLine(StringBuffer sb)
	{
		sb.append(this.getOutKey());
		sb.append(this.getSubKey());
	}

	public static Element parseOutLine(GeografOutLine outLine)
	{
		DTXT dtxt = new DTXT();
		int pos = 0;
		for(Enumeration e = outLine.values(); e.hasMoreElements(); pos++)
		{
			String value = (String)e.nextElement();
			// Only position 0 is parsed; trim turns " 5" into 5, while non-numeric text throws
			// NumberFormatException.
			if (pos == 0)
				dtxt.setKey(Integer.parseInt(value.trim()));
			else
				dtxt.addElement(value);
		}
		return dtxt;
	}

	protected String getContentString()
	{
		return Integer.toString(getArt());
	}
}
