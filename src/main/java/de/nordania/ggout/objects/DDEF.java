/*
 * Holds a DDEF design definition: a quoted name, an art held as the key, and a list of DDEFAtt
 * attribute descriptions. Column 0 is the name, column 1 the art, and each later non-blank column
 * becomes one DDEFAtt. On output, appendDefToOutLine writes the key, the quoted name and the art,
 * and the inherited appendToOutLine adds each attribute's toString after a comma.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

/**
 * Spalte: DDEF - Designdefinition<br>
 * ( Schluessel: 811 )
 *
 *
 */




public class DDEF extends AttributedSingleElement implements ArtDefElement
{
	protected String	name = null;

	public int getIdentifier()
	{
		return Constants.DDEF;
	}


	public final int getMasterKey()
	{
		return Constants.DD_KEY;
	}

	protected boolean keyIsPartOfOutKey()
	{
		return false;
	}

	public String getName()
	{
		return name;
	}
	public void setName(String value)
	{
		name = value;
	}

	/**
	 * Die Art entspricht beim DDEF dem Unterschluessel.
	 */
	public int getArt()
	{
		return getSubKey();
	}
	private void setArt(int value)
	{
		setKey(value);
	}

	public void appendDefToOutLine(StringBuffer sb)
	{

		sb.append(this.getOutKey());
		sb.append("\"");
		sb.append(getName() != null ? getName() : "");
		sb.append("\",");
		// The art is written here as the sub key, the value parseOutLine reads from column 1 into
		// the key.
		sb.append(this.getSubKey()); // Art
	}

	public static Element parseOutLine(GeografOutLine outLine)
	{
		DDEF ddef = new DDEF();
		int pos = 0;
		String value;
		for(Enumeration e = outLine.values(); e.hasMoreElements(); pos++)
		{
			value = (String)e.nextElement();
			// A blank column is skipped but still advances pos, so the name and art keep their
			// positions.
			if (value.length() == 0) continue;

			switch(pos)
			{
				case 0:
					// Name
					if (value.startsWith("\"") && value.endsWith("\""))
						value = value.substring(1, value.length()-1);
					ddef.setName(value);
					break;
				case 1:
					// Art
					ddef.setKey(Integer.parseInt(value));
					break;
				default :
					// z.bsp = Koo[#0]
					ddef.addElement(new DDEFAtt(value));
					break;
			}
		}

		return ddef;
	}

	public String getContentString()
	{
		return getName();
	}

}
