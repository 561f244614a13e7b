/*
 * Keeps one DOC line under the R master key: parseOutLine stores the line's key and its whole
 * value text, and appendToOutLine writes the line key and that text back unchanged;
 * getContentString returns the same text.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

/**
 * Spalte: DOC - Dokument-Definitionen (in Dokumentenkoordinaten)<br>
 * ( Schluessel: 910 ); der Inhalt wird unveraendert gehalten und wieder ausgegeben.
 */
public final class DOC extends SingleElement
{
	private String content;

	public int getIdentifier()
	{
		return Constants.DOC;
	}

	public final int getMasterKey()
	{
		return Constants.R_KEY;
	}

	public static Element parseOutLine(GeografOutLine outLine)
	{
		DOC doc = new DOC();
		doc.setKey(outLine.getKey());
		doc.content = outLine.getValueString();
		return doc;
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
