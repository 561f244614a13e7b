package de.nordania.geom;

import de.nordania.text.IFormat;

/**
 * This class represents a rectanglular area of the space. This area
 * is delimited by a left point, a top point, a height and a width.
 * 
 */
public class DRectangle implements GeomElement {
	/** Outcode bit: the point lies left of the rectangle */
	public static final int OUT_LEFT = 1;

	/** Outcode bit: the point lies above the rectangle */
	public static final int OUT_TOP = 2;

	/** Outcode bit: the point lies right of the rectangle */
	public static final int OUT_RIGHT = 4;

	/** Outcode bit: the point lies below the rectangle */
	public static final int OUT_BOTTOM = 8;

	/** Y Coordinate of the bounding rectangle.	*/
	public double	y;
	
	/** X Coordinate of the bounding rectangle.	*/
	public double	x;
	
	/** Width of the bounding rectangle.	*/
	public double	width;
	
	/** Height of the bounding rectangle.	*/
	public double	height;
	
	/**
	 * Gets the bounds of this DRectangle in the form of a
	 * <code>DRectangle</code> object.
	 * 
	 * @return    the bounds of this DRectangle in the form of a
	 *            <code>DRectangle</code> object
	 */
	public DRectangle getBounds() {
	    return new DRectangle( y, x, width, height);
	}

	/**
	 * Moves and resizes this DRectangle to conform to the new
	 * bounding rectangle <code>r</code>. This DRectangle's new
	 * x,y, width and height values match those of the DRectangle
	 * <code>r</code>.
	 * 
	 * @param r  the new bounding rectangle
	 */
	public void setBounds( DRectangle r) {
	    setBounds( r.y, r.x, r.width, r.height);
	}

	/**
	 * Moves and resizes this DRectangle.
	 * <p>
	 * The <code>x</code> and <code>y</code> arguments
	 * specify the new topleft point for the
	 * bounding rectangle. The <code>width</code> and
	 * <code>height</code> arguments specify the new bounding rectangle's width and
	 * height.
	 * 
	 * @param         y   the new <i>y</i> coordinate
	 * @param         x   the new <i>x</i> coordinate
	 * @param         width   the new <code>width</code>
	 * @param         height  the new <code>height</code>
	 */
	public void setBounds( double y, double x, double width, double height) {
		this.y = y;
		this.x = x;
		this.width = width;
		this.height = height;
	}

	/**
	 * Gets the location of this DRectangle in the form of a point
	 * specifying the y,x topleft point of the bounding rectangle.
	 * @return    An instance of <code>DPoint</code>, representing
	 *                   the topleft point of this DRectangle's bounding rectangle
	 * @see       #setLocation( DPoint)
	 */
	public DPoint getLocation() {
	    return new DPoint( y, x);
	}

	/**
	 * Moves this DRectangle to a new location. The topleft point of
	 * the bounding rectangle of this DRectangle is changed to the
	 * point specified by the <code>DPoint</code> argument <code>p</code>.
	 * 
	 * @param         p   the point defining the top left
	 *                             for the new location of this DRectangle
	 */
	public void setLocation( DPoint p) {
	    setLocation( p.y, p.x);
	    return;
	}

	/**
	 * Moves this DRectangle to a new location. The topleft point of
	 * the bounding rectangle of this DRectangle is changed to the
	 * point specified by the arguments <code>y</code> and <code>x</code>.
	 * 
	 * @param         y   the new <i>y</i> coordinate of the top left point
	 * @param         x   the new <i>x</i> coordinate of the top left point
	 */
	public void setLocation( double y, double x) {
	    this.y = y;
	    this.x = x;
	    return;
	}

	/**
	 * Moves this DRectangle by the given offsets. The topleft point of
	 * the bounding rectangle is shifted by the dy,dx arguments.
	 * 
	 * @param         dy   the offset in <i>y</i> direction
	 * @param         dx   the offset in <i>x</i> direction
	 */
	public void translate( double dy, double dx) {
	    setLocation( y + dy, x + dx);
	}

	/**
	 * Gets the size of this DRectangle in the form of a
	 * <code>DDimension</code> object.
	 * @return    A <code>DDimension</code> object that indicates the
	 *                   size of this DRectangle.
	 * @see       #setSize( DDimension)
	 */
	public DDimension getSize() {
	    return new DDimension( width, height);
	}

	/**
	 * Resizes this DRectangle so that it matches the specified
	 * size.
	 * 
	 * @param       d   The new size for this DRectangle, represented
	 *                       by the specified <code>DDimension</code> object.
	 */
	public void setSize( DDimension d) {
	    setSize( d.width, d.height);
	}

	/**
	 * Resizes this DRectangle so that it has width <code>width</code>
	 * and height <code>height</code>.
	 * 
	 * @param         width   The new width.
	 * @param         height   The new height.
	 */
	public void setSize( double width, double height) {
	    this.width = width;
	    this.height = height;
	}

	/**
	 * Checks whether or not this DRectangle "contains" the point at the
	 * specified location <code>p</code>.
	 * @param p   the point to be checked
	 * @return   true if this DRectangle contains the point; false otherwise
	 */
	public boolean contains( DPoint p) {
	    return contains( p.y, p.x);
	}

	/**
	 * Checks whether this DRectangle "contains" the point specified
	 * by <code>py,px</code>.
	 * @param     py the <i>y</i> coordinate of the point
	 * @param     px the <i>x</i> coordinate of the point
	 * @return   <code>true</code> if the point is
	 *            inside this DRectangle; <code>false</code>
	 *            otherwise.
	 */
	public boolean contains( double py, double px) {
	    // Edges at y and x are inside. The far edges at y+width and x+height are outside.
	    return ( px >= x
		     && py >= y
		     && px - x < height
		     && py - y < width);
	}

	/**
	 * Tests whether given rectangular area is contained
	 * in this DRectangle.
	 * @param y y position of the rectangle to test
	 * @param x x position of the rectangle to test
	 * @param width width of the rectangle to test
	 * @param height height of the rectangle to test
	 * @return  true if the given rectangular area is contained
	 * 		in this DRectangle, false otherwise.
	 */
	public boolean contains( double y, double x, double width, double height) {
	    // Unlike the point test, all four edges are inclusive here. A rectangle equal to this one
	    // is contained.
	    return ( x >= this.x
		     && y >= this.y
		     && x + height <= this.x + this.height
		     && y + width <= this.y + this.width);
	}

	/**
	 * Tests whether the given DRectangle is contained
	 * in this DRectangle.
	 * @param r the DRectangle to test
	 * @return  true if the given DRectangle is contained
	 * 		in this DRectangle, false otherwise.
	 */
	public boolean contains( DRectangle r) {
	    return contains( r.y, r.x, r.width, r.height);
	}

	/**
	 * Adds a point to this DRectangle. The resultant DRectangle is the
	 * smallest DRectangle that contains both the original DRectangle and
	 * the specified point.
	 * <p>
	 * After adding a point, a call to <code>contains</code> with the
	 * added point as an argument does not necessarily return
	 * <code>true</code>. The <code>contains</code> method does not
	 * return <code>true</code> for points on the right or bottom
	 * edges of a DRectangle.
	 * @param     py the coordinate of the new point
	 * @param     px the coordinate of the new point
	 */
	public void add( double py, double px) {
		// The existing bounds are always kept. A rectangle made with DRectangle() therefore keeps
		// including 0,0: adding y=5,x=3 gives y=0, x=0, width 5, height 3.
		double	y1, y2, x1, x2;
		
		y1 = Math.max(this.y + this.width, py);
		x1 = Math.max(this.x + this.height, px);
		y2 = Math.min(this.y, py);
		x2 = Math.min(this.x, px);
	    this.y = y2;
	    this.x = x2;
	    this.width = y1-y2;
	    this.height = x1-x2;
	}

	/**
	 * Adds a DPoint, specified by the double precision arguments
	 * <code>p</code>, to this DRectangle. The resultant DRectangle is
	 * the smallest DRectangle that contains both the original
	 * DRectangle and the specified DPoint.
	 * @param     p a DPoint object to add
	 */
	public void add( DPoint p) {
	    add( p.y, p.x);
	}

	/**
	 * Adds a DRectangle to this DRectangle. The resultant DRectangle is
	 * the union of the two rectangles.
	 * @param r the DRectangle to add
	 */
	public void add( DRectangle r) {
		// The result is the smallest rectangle covering both, including any gap between them.
		double	y1, y2, x1, x2;
		
		y1 = Math.max(this.y + this.width, r.y + r.width);
		x1 = Math.max(this.x + this.height, r.x + r.height);
		y2 = Math.min(this.y, r.y);
		x2 = Math.min(this.x, r.x);
	    this.y = y2;
	    this.x = x2;
	    this.width = y1-y2;
	    this.height = x1-x2;
	}

	/** compute and return the intersection of the second box with this box */
	public DRectangle intersect( DRectangle r) {
		// Disjoint rectangles give a negative width or height. Example: (0,0,2,2) and (5,5,1,1)
		// give a width of -3.
		double y1 = Math.max( this.y, r.y);
		double y2 = Math.min( this.y + this.width, r.y + r.width);
		double x1 = Math.max( this.x, r.x);
		double x2 = Math.min( this.x + this.height, r.x + r.height);
		return new DRectangle( y1, x1, y2-y1, x2-x1);
	}

	/** Returns the outcode bits of the point py,px; points on the border count as inside. */
	public int outcode( double py, double px) {
		int out = 0;
		// An empty or negative width puts every point both left and right, so the code is never 0.
		if( this.width <= 0) {
			out |= OUT_LEFT | OUT_RIGHT;
		} else if( py < this.y) {
			out |= OUT_LEFT;
		} else if( py > this.y + this.width) {
			out |= OUT_RIGHT;
		}
		if( this.height <= 0) {
			out |= OUT_TOP | OUT_BOTTOM;
		} else if( px < this.x) {
			out |= OUT_BOTTOM;
		} else if( px > this.x + this.height) {
			out |= OUT_TOP;
		}
		// 0 means inside or on the border. Any set bit means outside on that side.
		return out;
	}

	/** Returns the outcode bits of the point py,px; points on the border count as outside. */
	public int incode( double py, double px) {
		int code = 0;
		// Same as outcode, except that a point on the border also gets the bit for that side.
		if( this.width <= 0) {
			code |= OUT_LEFT | OUT_RIGHT;
		} else if( py <= this.y) {
			code |= OUT_LEFT;
		} else if( py >= this.y + this.width) {
			code |= OUT_RIGHT;
		}
		if( this.height <= 0) {
			code |= OUT_TOP | OUT_BOTTOM;
		} else if( px <= this.x) {
			code |= OUT_BOTTOM;
		} else if( px >= this.x + this.height) {
			code |= OUT_TOP;
		}
		return code;
	}

	/**
	 * Tests if the interior of this <code>DRectangle</code> intersects the interior of
	 * the given rectangular area.
	 * @param py y position of the area
	 * @param px x position of the area
	 * @param pw width of the area
	 * @param ph height of the area
	 * @return  <code>true</code> if the interiors intersect;
	 *          <code>false</code> otherwise.
	 */
	public boolean intersects(  double py, double px, double pw, double ph) {
	    // Rectangles that only touch along an edge do not intersect.
	    return !( px + ph <= x
		      || py + pw <= y
		      || px >= x + height
		      || py >= y + width
		      );
	}

	/**
	 * Tests if the interior of this <code>DRectangle</code> intersects the interior of
	 * another <code>DRectangle</code>.
	 * @param r the specified <code>DRectangle</code>
	 * @return  <code>true</code> if the <code>DRectangle</code>'s interior and
	 *          the interior of this <code>DRectangle</code> intersect;
	 *          <code>false</code> otherwise.
	 */
	public boolean intersects( DRectangle r) {
	    return intersects( r.y, r.x, r.width, r.height);
	}

	/**
	 * Returns the <code>String</code> representation of this
	 * <code>DRectangle</code>'s values.
	 *
	 * @return   a <code>String</code> representation of this
	 *                         <code>DRectangle</code> object.
	 */
	public String toString() {
		StringBuffer	out = new StringBuffer();
		out.append( "DRectangle:");
		out.append( " y=");
		out.append( IFormat.f_3.format(y));
		out.append( " x=");
		out.append( IFormat.f_3.format(x));
		out.append( " w=");
		out.append( IFormat.f_3.format(width));
		out.append( " h=");
		out.append( IFormat.f_3.format(height));
		return out.toString();
	}

	/**
	 * Constructs a new DRectangle whose top left point is at
	 * (0,0) in the coordinate space, and whose height and
	 * width are both zero.
	 */
	public DRectangle() {
	    this(0, 0, 0, 0);
	}

	/**
	 * Constructs a new DRectangle, initialized to match
	 * the values of the specified <code>DRectangle</code>.
	 * 
	 * @param r   the specified <code>DRectangle</code>
	 */    
	public DRectangle( DRectangle r) {
	    this( r.y, r.x, r.width, r.height);
	}

	/**
	 * Constructs a new DRectangle whose top left point is specified
	 * by the <code>x</code> and <code>y</code> parameters
	 * and which has the width and height specified by the
	 * <code>width</code> and <code>height</code> parameters.
	 * 
	 * @param y the y coordinate specifying the top left point of the DRectangle
	 * @param x the x coordinate specifying the top left point of the DRectangle
	 * @param width the width of the DRectangle
	 * @param height the height of the DRectangle
	 */
	public DRectangle( double y, double x, double width, double height) {
	    this.y = y;
	    this.x = x;
	    this.width = width;
	    this.height = height;
	}

}
