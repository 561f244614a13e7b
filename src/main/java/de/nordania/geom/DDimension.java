package de.nordania.geom;

/**
 * A <B>DDimension object</B> encapsulates a width and
 * height (in double precision) in a single object.<p>
 * 
 * The constructors that allow you to create a dimension do
 * not prevent you from setting a negative value for these properties.
 */
public class DDimension implements GeomElement {
	/**
	 * The width dimension; negative values can be used.
	 */
	public	double	width;
	/**
	 * The height dimension; negative values can be used.
	 */
	public	double	height;

	/**
	 * Gets the size of this dimension.
	 * @return the size of this dimension, a new instance of
	 *          <code>DDimension</code> with the same width and height
	 */
	public DDimension getDimension() {
	    return new DDimension( width, height);
	}

	/**
	 * Sets the size of this dimension to the specified value.
	 * @param      size the new size
	 */
	public void setDimension( DDimension size) {
		// Only the two values are copied, so later changes to size do not affect this dimension. A
		// null size throws NullPointerException.
		this.width = size.width;
		this.height = size.height;
	}

	/**
	 * Sets this dimension to width <code>width</code>
	 * and height <code>height</code>.
	 *
	 * @param width the new width
	 * @param height the new height
	 */
	public void setDimension( double width, double height) {
		this.width = width;
		this.height = height;
	}

	public DRectangle getBounds() {
		// As in DRectangle, width spans the y axis and height spans the x axis. The rectangle is
		// anchored at 0,0.
		return new DRectangle( 0, 0, width, height);
	}

	/**
	 * Constructs a DDimension with width and height set to zero.
	 */
	public DDimension() {
		this(0, 0);
	}

	/**
	 * Constructs a DDimension and initializes it to
	 * the width and height of the given dimension.
	 * 
	 * @param d the dimension to copy
	 */
	public DDimension( DDimension d) {
		// A null d throws NullPointerException from the field access.
		this( d.width, d.height);
	}

	/**
	 * Constructs a DDimension and initializes it to
	 * the specified width and specified height.
	 * 
	 * @param width the specified width
	 * @param height the specified height
	 */
	public DDimension( double width, double height) {
		this.width = width;
		this.height = height;
	}

}
