/*
 * Holds a DART line: a typ text and a quoted arten string, with the art itself carried in the key.
 * parseOutLine reads the key from the first column rather than from the line key. appendToOutLine
 * writes the sub key back as that first column, followed by typ and the quoted arten, so a parsed
 * line is written in the same three-column order.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

/**
 * Spalte: DART - Designatributartenbeschreibung<br>
 * ( Schluessel: 812 )
 *
 *
 */



public class DART extends SingleElement implements ArtDefElement
{
	public static final String TYP_DOT = "Dot";
	public static final String TYP_LIN = "Lin";
	public static final String TYP_TXT = "Txt";
	public static final String TYP_OBJ = "Obj";
	public static final String TYP_KOO = "Koo";

	protected String	arten = null;
	protected String	typ = null;

	public int getIdentifier()
	{
		return Constants.DART;
	}


	public final int getMasterKey()
	{
		return Constants.DA_KEY;
	}

	/**
	 * The art is the sub key, which parseOutLine fills from column 0.
	 */
	public int getArt()
	{
		return getSubKey();
	}

	public String getArten()
	{
		return arten;
	}
	public void setArten(String value)
	{
		arten = value;
	}

	public String getTyp()
	{
		return typ;
	}
	public void setTyp(String value)
	{
		typ = value;
	}

	public Object getAttribute(int attNr) throws AttributeNotAvailableException
	{
		switch(attNr)
		{

				default:
					return super.getAttribute(attNr);
		}

	}

	public void setAttribute(int attNr, Object value)
		throws AttributeNotAvailableException
	{
		switch(attNr)
		{
				default:
					super.setAttribute(attNr, value);
		}

	}

	protected boolean keyIsPartOfOutKey()
	{
		return false;
	}


	public void appendToOutLine(StringBuffer sb)
	{
		sb.append(this.getOutKey());
		sb.append(this.getSubKey());
		sb.append(",");
		// A null typ is appended as the text null.
		sb.append(this.getTyp());
		sb.append(",");
		// Arten is always wrapped in quotes and left empty when null; parseOutLine strips the
		// quotes again.
		sb.append("\"");
		sb.append(getArten() != null ? getArten() : "");
		sb.append("\"");
	}

	public static Element parseOutLine(GeografOutLine outLine)
	{
		DART dart = new DART();
		int pos = 0;
		String value;
		for(Enumeration e = outLine.values(); e.hasMoreElements(); pos++)
		{
			value = (String)e.nextElement();
			if (value.length() == 0) continue;

			switch(pos)
			{
				case 0:
					dart.setKey(Integer.parseInt(value));
					break;
				case 1:
					dart.setTyp(value);
					break;
				case 2:
					// Quotes are removed only when the value both starts and ends with one, so "12
					// 13" becomes 12 13. Blank columns are skipped but still advance pos.
					if (value.startsWith("\"") && value.endsWith("\""))
						value = value.substring(1, value.length()-1);
					dart.setArten(value);
					break;
			}
		}

		return dart;
	}

	protected String getContentString()
	{
		return getArten();
	}

}
