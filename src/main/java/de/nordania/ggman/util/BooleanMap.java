/*
 * Map keyed by each Value's boolean, so it holds at most two distinct keys.
 */
package de.nordania.ggman.util;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class
BooleanMap
extends SingleMap
{

	protected Object
	getKey(
		Value value)
	throws ValueSourceException
	{
		return new Boolean(value.booleanValue());
	}

}
