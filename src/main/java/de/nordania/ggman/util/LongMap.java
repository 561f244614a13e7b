package de.nordania.ggman.util;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class
LongMap
extends SingleMap
{

	protected Object
	getKey(
		Value value)
	throws ValueSourceException
	{
		// Long keys compare by value, so equal numbers collapse to one entry.
		return new Long(value.longValue());
	}

}
