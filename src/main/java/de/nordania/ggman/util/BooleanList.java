/*
 * Set of Boolean keys: each Value is reduced to its boolean and stored once.
 */
package de.nordania.ggman.util;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class
BooleanList
extends List
{

	protected Object
	getKey(
		Value value)
	throws ValueSourceException
	{
		return new Boolean(value.booleanValue());
	}

}
