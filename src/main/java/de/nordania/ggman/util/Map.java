/*
 * Keyed store whose keys come from Values through the subclass's getKey, with entries kept exactly
 * as given. get falls back to a configurable default when a key is missing, while contains ignores
 * that default. hasMore and next walk the entries through one shared, lazily created cursor.
 * setAttributable passes the attributable on to every stored entry that accepts one.
 */
package de.nordania.ggman.util;

import de.nordania.ggman.PropertyReader;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;
import de.nordania.util.Attributable;
import de.nordania.util.AttributeAccessor;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public abstract class
Map
extends Hashtable
implements Collection, PropertyReader, AttributeAccessor
{

    private Attributable            attributable;

	private Enumeration	elements = null;
	/**
	 * Set only by the 'default' property; while it is null, get returns null for unknown keys.
	 */
	Object              defaultValue = null;

	public Object
	put(
		Value		key,
		Value		entry)
	throws ValueSourceException
	{
		return super.put(getKey(key), entry);
	}

	public Object
	get(
		Value		key)
	throws ValueSourceException
	{
		Object  found = super.get(getKey(key));
        
        if ((found == null) &&
            (defaultValue != null))
        {   return defaultValue; }
        else
        {   return found; }
	}

	public boolean
	contains(
		Value		key)
	throws ValueSourceException
	{
		return super.get(getKey(key)) != null;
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
		Value		key)
	throws ValueSourceException;

    public void setAttributable(Attributable src)
    {
        attributable = src;
		// Only entries already stored receive it; entries put after this call do not.
		for (Enumeration e = elements(); e.hasMoreElements();)
		{
			Object o = e.nextElement();

			if (o instanceof AttributeAccessor)
			{   ((AttributeAccessor)o).setAttributable(src); }
		}
    }

    public Attributable getAttributable()
    {   return attributable; }

	//---------------
	// PropertyReader
	//---------------

	public void
	setProperty(
		String		name,
		Object		content)
	throws IOException
	{
        // 'default' is the only name accepted here; SingleMap handles 'entry' before delegating.
        if (name.equals("default"))
        {   defaultValue = content;  }
        else
		{ throw new IOException("unbekannter Parameter '"+name+"'"); }
	}
    
    
}
