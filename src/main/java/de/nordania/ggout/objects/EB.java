package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

/**
 * Die Ebene ("EB: n"); sie gilt fuer alle folgenden Elemente bis zur naechsten EB-Zeile.
 */
public class EB extends VariableElement
{
	private int ebene;

	public EB()
	{
	}

	public EB(int ebene)
	{
		this.ebene = ebene;
	}

	public int getIdentifier()
	{
		return Constants.EB;
	}

	public int getEbene()
	{
		return ebene;
	}

	/**
	 * Die Ebene ist der erste Wert; ein leerer Wert gibt 0.
	 */
	public static Element parseOutLine(GeografOutLine outLine)
	{
		String value = outLine.getValueString();
		if (value.indexOf(',') >= 0)
			value = value.substring(0, value.indexOf(','));
		value = value.trim();
		return new EB(value.length() > 0 ? Integer.parseInt(value) : 0);
	}

	public String toOutLine()
	{
		return getOutKey() + ebene;
	}

	protected String getContentString()
	{
		return Integer.toString(ebene);
	}
}
