package de.nordania.geom;

/**
 * This interface is implemented by geometric element classes
 * such as <code>DPoint</code>, <code>DLine</code> or
 * <code>DRectangle</code>.
 * 
 */
public interface GeomElement {

	/** Default return value for the location of two geometric elements.
	 * The return value is a set of bit flags.
	 */
	int VOID = 0;

	/** Return value for the location of two geometric elements.
	 * The return value is a set of bit flags.
	 */
	int INSIDE = 1;

	/** Return value for the location of two geometric elements.
	 * The return value is a set of bit flags.
	 */	
	int OUTSIDE = 2;

	/** Return value for the location of two geometric elements.
	 * The return value is a set of bit flags.
	 */
	int EXTEND = 4;

	/** Return value for the location of two geometric elements.
	 * The return value is a set of bit flags.
	 */
	int OVERLAP = 8;
	
	/** Returns the bounding rectangle of the geometric element
	 * @return the bounding rectangle of the geometric element
	 */
	DRectangle getBounds();

}
