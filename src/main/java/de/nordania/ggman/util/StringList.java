/*
 * Set of String keys: each Value is reduced to its string and stored once.
 */
package de.nordania.ggman.util;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class
StringList
extends List
{

	protected Object
	getKey(
		Value value)
	throws ValueSourceException
	{
		return value.stringValue();
	}

}
