/*
 * Adds an 'entry' property to Map so configuration can fill it one pair at a time. The content
 * must be an ArrayValue of exactly two Values: the first becomes the key through getKey, and the
 * second is stored unchanged as the entry. Any other property name goes on to Map, which accepts
 * only 'default'.
 */
package de.nordania.ggman.util;

import de.nordania.ggman.types.ArrayValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

import java.io.IOException;

public abstract class
SingleMap
extends Map
{

	//---------------
	// PropertyReader
	//---------------

	public void
	setProperty(
		String		name,
		Object		content)
	throws IOException
	{
		if (name.equals("entry"))
		{
			ArrayValue	pair = null;
			Value[]		entry = null;

			if (content instanceof ArrayValue)
			{
				pair = (ArrayValue) content;

				try
				{ entry = pair.arrayValue(); }
				catch (ValueSourceException ex)
				{ throw new IOException("ungültiger Inhalt des Parameters '"+name+"', "+ ex.getMessage()); }

				// A three-element array, for example, is rejected here rather than truncated to
				// its first pair.
				if (entry.length != 2)
				{
					throw new IOException("ungültiger Inhalt des Parameters '"
					+name+"', es kann nur ein Schlüssel-/Eintragpaar übergeben werden");
				}

				try
				{
					put
					(
						entry[0],
						entry[1]
					);
				}
				catch (ClassCastException ex)
				{ throw new IOException("ungültiger Inhalt des Parameters '"+name+"', zwei Values erwartet"); }
				catch (ValueSourceException ex)
				{ throw new IOException("ungültiger Inhalt des Parameters '"+name+"', ein String-Schlüssel und ein Value-Eintrag erwartet"); }
			}
			else
			{ throw new IOException("ungültiger Inhalt des Parameters '"+name+"', ArrayValue erwartet"); }
		}
		else
		{ super.setProperty(name, content); }
	}
}
