/*
 * Set of keys derived from Values, held in a Hashtable that maps each key to itself, so iterating
 * the values yields the keys. Subclasses choose the key by implementing getKey, and put, contains
 * and the 'list' property all go through it. hasMore and next share one lazily created cursor over
 * the table, and reset replaces it.
 */
package de.nordania.ggman.util;

import de.nordania.ggman.PropertyReader;
import de.nordania.ggman.types.ArrayValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public abstract class
List
extends Hashtable
implements Collection, PropertyReader
{
	/**
	 * Null until hasMore or next first runs; after that it stays the same enumeration until reset
	 * is called.
	 */
	private Enumeration	elements = null;


	public Object
	put(
		Value		value)
	throws ValueSourceException
	{
		Object key = getKey(value);
		// Storing the key as its own value makes duplicates collapse into one element.
		return super.put(key, key);
	}

	public boolean
	contains(
		Value		value)
	throws ValueSourceException
	{
		return super.get(getKey(value)) != null;
	}

	public boolean
	hasMore()
	{
		if (elements == null)
		{ elements = super.elements(); }

		return elements.hasMoreElements();
	}

	public Object
	next()
	{
		if (elements == null)
		{ elements = super.elements(); }

		return elements.nextElement();
	}

	public void
	reset()
	{ elements = super.elements(); }


	protected abstract
	Object
	getKey(
		Value		value)
	throws ValueSourceException;


	//---------------
	// PropertyReader
	//---------------

	public void
	setProperty(
		String		name,
		Object		content)
	throws IOException
	{
		if (name.equals("list"))
		{
			if (content instanceof ArrayValue)
			{
				Value[]		values = null;

				try
				{ values = ((ArrayValue) content).arrayValue(); }
				catch (ValueSourceException ex)
				{ throw new IOException("Ungültige Liste, ArrayValue erwartet"); }

				// Stops at the first bad element, but elements put before it stay in the list.
				for (int i = 0; i < values.length; i++)
				{
					try
					{ put(values[i]); }
					catch (Exception ex)
					{ throw new IOException("Ungültiger Listeninhalt bei Element "+ i); }
				}
			}
			else
			if (content instanceof Value)
			{
				try
				{ put((Value) content); }
				catch (Exception ex)
				{ throw new IOException("Ungültiger Inhalt des Parameters '"+name+"' Value erwartet"); }
			}
			else
			{
				throw new IOException("Ungültiger Inhalt des Parameters '"+name+"' Value erwartet");
			}
		}
		else
		{ throw new IOException("unbekannter Parameter '"+name+"'"); }
	}

}
