package de.nordania.ggout.objects;

/**
 * Ein Element mit einem Winkel
 *
 *
 */

public interface AngleElement
{
	/**
	 * Implemented by elements that carry a single angle value.
	 */
	public double getAngle();

	public void setAngle(double value);
}
