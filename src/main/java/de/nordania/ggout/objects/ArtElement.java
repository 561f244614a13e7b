package de.nordania.ggout.objects;

/**
 * Ein Element mit einem wert für ATT 1502 (Objektart)
 *
 *
 */

public interface ArtElement
{
	/**
	 * Objektart, attribute 1502; DA stores it as a short, truncating larger values.
	 */
	public int getArt();

	public void setArt(int art);
}
