/*
 * Keeps one whole raw line: parseOutLine stores getLine() unchanged, and appendToOutLine writes it
 * back verbatim, ignoring the mode argument.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

/**
 * Spalte: DATEN
 * ( Schluessel: -2 )
 *
 *
 */



public final  class DATA extends SubElement
{

	private String data;

	public final int getIdentifier()
	{
		return Constants.DATA;
	}

	public static SubElement parseOutLine(GeografOutLine outLine)
	{
		DATA d = new DATA();

		d.data = outLine.getLine();

		return d;
	}

	public void appendToOutLine(StringBuffer sb, int mode)
	{
		sb.append(data);
	}

	protected String getContentString()
	{
		return data;
	}

}
