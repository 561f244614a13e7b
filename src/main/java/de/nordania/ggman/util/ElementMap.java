/*
 * Map keyed by the HashElement each Value holds; a value that does not yield a HashElement fails
 * with ValueSourceException naming this map.
 */
package de.nordania.ggman.util;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;
import de.nordania.ggout.objects.HashElement;

public class
ElementMap
extends SingleMap
{

	protected Object
	getKey(
		Value value)
	throws ValueSourceException
	{
		try
		{ return (HashElement) value.objectValue(); }
		catch (Exception ex)
		{ throw new ValueSourceException(this + "{HashElement erwartet}"); }
	}
}
