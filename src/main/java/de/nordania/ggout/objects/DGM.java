/*
 * Keeps one DGM line under the G master key: parseOutLine stores the line's key and its whole
 * value text, and appendToOutLine writes the line key followed by that same text, so the content
 * passes through unchanged.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

/**
 * Spalte: DGM - Gelaendemodell-Eintrag<br>
 * ( Schluessel: 500 ); der Inhalt wird unveraendert gehalten und wieder ausgegeben.
 */
public final class DGM extends SingleElement implements EbeneElement
{
	private String content;

	public int getIdentifier()
	{
		return Constants.DGM;
	}

	public final int getMasterKey()
	{
		return Constants.G_KEY;
	}

	public static DGM parseOutLine(GeografOutLine outLine)
	{
		DGM dgm = new DGM();
		dgm.setKey(outLine.getKey());
		dgm.content = outLine.getValueString();
		return dgm;
	}

	public void appendToOutLine(StringBuffer buf)
	{
		buf.append(getOutKey());
		buf.append(content);
	}

	protected String getContentString()
	{
		return content;
	}
}
