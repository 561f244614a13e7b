/*
 * Fixes typ() to Constants.VARIABLE for all subclasses; the method is final.
 */
package de.nordania.ggout.objects;

public abstract class VariableElement extends Element
{
  
	public final int typ()
	{
		return Constants.VARIABLE;
	}

}
