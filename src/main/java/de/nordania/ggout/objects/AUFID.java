/*
 * Holds one AUFID parameter line as raw text: parseOutLine copies the line's value string
 * unchanged, and toOutLine writes the output key followed by that same text, so the content
 * round-trips verbatim.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

/**
 * Spalte: AUFID - AuftragsIdentifikation<br>
 * ( Schluessel: 5 )
 *
 *
 */

public final  class AUFID extends ParameterElement
{

	private String content;


	public final int getIdentifier()
	{
		return Constants.AUFID;
	}

	public static Element parseOutLine(GeografOutLine outLine)
	{
		AUFID a = new AUFID();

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
