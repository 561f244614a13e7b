/*
 * Keeps the value part of a MODEL line as one unparsed string. parseOutLine stores the outline key
 * and getValueString(), and appendToOutLine writes the key prefix followed by that text unchanged.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

/**
 * Das "MODEL" des GeoGraf-.OUT-Formates.
 *
 */
public final class MODEL extends SingleElement
{
	private String content;

	public final int getIdentifier ()
	{
		return Constants.MODEL;
	}

	/* Ab hier: Element-Implementationen begin */

	public final int getMasterKey ()
	{
		return Constants.M_KEY;
	}

	/* Ab hier: IElement-Implementationen begin */

	public static Element parseOutLine (GeografOutLine outline)
	{
		MODEL m = new MODEL ();
		m.setKey (outline.getKey ());
		// The text is stored as a whole, so its inner fields are never checked.
		m.content = outline.getValueString ();
		return m;
	}

	public void appendToOutLine (StringBuffer buf)
	{
		buf.append (getOutKey ());
		buf.append (content);
	}

	protected String getContentString ()
	{
		return content;
	}
}
