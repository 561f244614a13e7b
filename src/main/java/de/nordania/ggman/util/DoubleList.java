/*
 * Set of Double keys: each Value is reduced to its double and stored once.
 */
package de.nordania.ggman.util;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class
DoubleList
extends List
{

	protected Object
	getKey(
		Value value)
	throws ValueSourceException
	{
		return new Double(value.doubleValue());
	}

}
