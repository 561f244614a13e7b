package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

/**
 * Spalte: BLATT - Blatt<br>
 * ( Schluessel: 4 )
 *
 *
 */

public final  class BLATT extends ParameterElement
{

	private String content;


	public final int getIdentifier()
	{
		return Constants.BLATT;
	}

	public static Element parseOutLine(GeografOutLine outLine)
	{
		BLATT a = new BLATT();

		// The value part is kept verbatim and written back after the out key with no separator.
		a.content = outLine.getValueString();

		return a;
	}

	public String toOutLine()
	{
		StringBuffer sb = new StringBuffer(50);

		sb.append(getOutKey());
		sb.append(content);

		return sb.toString();

	}

	protected String getContentString()
	{
		return content;
	}

}
