/*
 * Holds a DA design-attribute line: an art plus any number of raw text attributes kept by
 * AttributedSingleElement. parseOutLine packs the art into the key as art*4096 plus the line's
 * key. getOutSubKey strips that art share off again for output, and appendDefToOutLine writes the
 * art with no trailing comma because the inherited appendToOutLine puts a comma before each
 * attribute.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

/**
 * Spalte: DA - Designattribute<br>
 * ( Schluessel: 800 )
 *
 *
 */

public class DA extends AttributedSingleElement implements ArtElement
{
	private short	art;

	public int getIdentifier()
	{
		return Constants.DA;
	}

	public final int getMasterKey()
	{
		return Constants.D_KEY;
	}

	public int getArt()
	{
		return art;
	}

	public void setArt(int art)
	{
		this.art = (short)art;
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

	/**
	 * Liefert den Unterschluessel ohne den Anteil der Art.
	 */
	protected int getOutSubKey()
	{
		// Removes multiples of 4096; for example, a sub key of 12293 (art 3, line key 5) yields 5.
		return getSubKey() % 4096;
	}

	public void appendDefToOutLine(StringBuffer sb)
	{

		sb.append(this.getOutKey());
		sb.append(this.getArt());
	}

	public static Element parseOutLine(GeografOutLine outLine)
	{
		DA da = new DA();
		String value;
		int counter = 0;
		for(Enumeration e = outLine.values(); e.hasMoreElements(); counter++)
		{
			value = (String)e.nextElement();

			// Blank columns are not skipped here: an empty first column makes parseInt throw, and
			// empty later columns are stored as empty attributes.
			switch(counter)
			{
				case(0):
				{
					int key = outLine.getKey();
					da.setArt(Integer.parseInt(value));
					// A line key of 0 leaves the element's key untouched.
					if (key != 0)
						da.setKey(da.getArt() * 4096 + key);
					break;
				}
				default :
					da.addElement(value);
			}
		}

		return da;
	}

	protected String getContentString()
	{
		return Integer.toString(this.art);
	}


	/**
	 * Uses the same packing as parseOutLine, with 0x1000 equal to 4096 and D_KEY added on top.
	 */
	public static int createDAKey(int aArt, int aSubKey)
	{
		return Constants.D_KEY + aArt * 0x1000 + aSubKey;
	}

}
