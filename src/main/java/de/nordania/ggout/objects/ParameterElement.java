/*
 * Parameter elements hash by their identifier, so each subclass yields one integer key.
 */
package de.nordania.ggout.objects;

import de.nordania.util.IntegerHashObject;

public abstract class ParameterElement extends Element implements IntegerHashObject {

	public final int typ() { return Constants.PARAMETER; }

	public final int intHashKey() {
		return getIdentifier();
	}

}
