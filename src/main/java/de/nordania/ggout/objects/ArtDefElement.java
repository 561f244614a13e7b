package de.nordania.ggout.objects;

import de.nordania.util.IntegerHashObject;

/**
 * Ein Element, welches eine Objekt Art repraesentiert.
 *
 *
 */

public interface ArtDefElement extends IntegerHashObject
{

	/**
	 * Art this definition describes; DART and DDEF return their sub key.
	 */
	public int getArt();

}
