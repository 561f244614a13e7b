/*
 * Holds a BO object: a DVector built with the argument 2 that also carries an art, stored as a
 * short. Parsing takes the key from the line and reads only the first column, the art.
 * appendDefToOutLine writes the key and the art followed by a comma, and the art is also reachable
 * as attribute I_ART.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

/**
 * Spalte: BO - Objekt mit Objektart<br>
 * ( Schluessel: 410 )
 *
 *
 */

public class BO extends DVector implements  EbeneArtElement
{
	/**
	 * Protected, so the BN parser can assign it directly.
	 */
	protected short	art;

	public BO()
	{
		super(2);
	}

	public int getIdentifier()
	{
		return Constants.BO;
	}

	public final int getMasterKey()
	{
		return Constants.S_KEY;
	}




	public int getArt()
	{
		return art;
	}

	public void setArt(int art)
	{
		this.art = (short)art;
	}

	public int outLineColumns()
	{
		return 4;
	}


	public Object getAttribute(int attNr) throws AttributeNotAvailableException
	{
		switch(attNr)
		{
				case Constants.I_ART:
					return new Integer(this.getArt());
				default:
					return super.getAttribute(attNr);
		}

	}

	public void setAttribute(int attNr, Object value)
		throws AttributeNotAvailableException
	{
		switch(attNr)
		{
				case Constants.I_ART:
					this.setArt(Constants.parseInt(value));
					break;
				default:
					super.setAttribute(attNr, value);
		}

	}


	public void appendDefToOutLine(StringBuffer sb)
	{

		sb.append(this.getOutKey());
		sb.append(this.getArt()); sb.append(',');
	}


	public static Element parseOutLine(GeografOutLine outLine)
	{
		BO bo = new BO();
		bo.setKey(outLine.getKey());

		int counter = 0;
		String value;
		for(Enumeration e = outLine.values(); e.hasMoreElements(); counter++)
		{
			value = (String)e.nextElement();
			if (value.length() == 0) continue;  // keine Daten zu verarbeiten

			switch(counter)
			{
				case 0:
					bo.setArt(Integer.parseInt(value));
					break;
			}
		}

		return bo;
	}


	/**
	 * Describes the object as ebene:art[size]; for example, ebene 2, art 7 and size() 3 give
	 * 2:7[3].
	 */
	protected String getContentString()
	{
		return new StringBuffer().append(getEbene()).append(":").append(getArt()).append("[").append(size()).append("]").toString();
	}


}
