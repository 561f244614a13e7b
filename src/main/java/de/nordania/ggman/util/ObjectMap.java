/*
 * Map keyed by each Value's own object, so lookup follows that object's equals.
 */
package de.nordania.ggman.util;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class
ObjectMap
extends SingleMap
{

	protected Object
	getKey(
		Value value)
	throws ValueSourceException
	{
		return value.objectValue();
	}

}
