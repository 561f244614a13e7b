/*
 * Map keyed by each Value's string, so values with equal strings share one entry.
 */
package de.nordania.ggman.util;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class
StringMap
extends SingleMap
{

	protected Object
	getKey(
		Value value)
	throws ValueSourceException
	{
		return value.stringValue();
	}

}
