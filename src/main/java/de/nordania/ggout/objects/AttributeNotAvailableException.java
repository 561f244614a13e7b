package de.nordania.ggout.objects;

/**
 * Diese Exception wird geworfen, wenn versucht wird auf ein
 * nicht verfuegbares Attribut zuzugreifen.
 *
 *
 * @see Element
 */

public class AttributeNotAvailableException extends Exception
{

	/**
	 * Erzeugung einer AttributeNotAvailableException
	 */

	public AttributeNotAvailableException(String s)
	{
		// Checked exception, so every getAttribute and setAttribute caller must handle it.
		super(s);
	}
}
