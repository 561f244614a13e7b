package de.nordania.geom;

/**
 * A point representing a location in <B>(y,x)</B> coordinate space,
 * specified in double precision with point accuracy.
 * 
 */
public class DPoint implements GeomElement {
	/**
	 * The x coordinate of this <code>DPoint</code>.
	 * If no x coordinate is set it will default to 0.
	 * 
	 * @see #getLocation
	 * @see #setLocation
	 */
	public double	x;

	/**
	 * The y coordinate of this <code>DPoint</code>.
	 * If no y coordinate is set it will default to 0.
	 * 
	 * @see #getLocation
	 * @see #setLocation
	 */
	public double	y;

	/**
	 * Checks whether two DPoint objects are equal.
	 * @param     o the object to compare this node with
	 * @return    true if the objects are equal; false otherwise
	 */
	public boolean equals( Object o) {
	    if( o instanceof DPoint) {
		DPoint p = (DPoint)o;
		// The comparison is exact, with no tolerance. 0.0 and -0.0 compare equal, and a NaN
		// coordinate never does.
		return (p.x == this.x) && (p.y == this.y);
	    } else return false;
	}

	/**
	 * Returns the hash code of this point; equal points give equal codes. Adding 0.0 turns -0.0
	 * into 0.0, which equals treats alike.
	 * @return    a hash code value for this point
	 */
	public int hashCode() {
	    long bits = Double.doubleToLongBits( x + 0.0) * 31 + Double.doubleToLongBits( y + 0.0);
	    return (int)(bits ^ (bits >>> 32));
	}

	/**
	 * Gets the x and y coordinates of this
	 * point in double precision.
	 * @return the x and y coordinates, a new instance of
	 *          <code>DPoint</code> with the same
	 *          y,x coordinates
	 */
	public DPoint getLocation() {
	    // DPoint takes y before x. Every constructor and setter in this class uses that order.
	    return new DPoint( y, x);
	}

	/**
	 * Sets the point (x,y) to be the specified DPoint.
	 * @param p          the specified DPoint
	 */
	public void setLocation( DPoint p) {
	    setLocation( p.y, p.x);
	    return;
	}

	public void setLocation( double y, double x) {
	    this.y = y;
	    this.x = x;
	    return;
	}

	/** Returns the bounding rectangle of the point
	 * @return the bounding rectangle of the point
	 */
	public DRectangle getBounds() {
	    return new DRectangle( this.y, this.x, 0, 0);
	}

	/** Macht eine Distanzberechnung auf den Punkt bezogen vom this-Punkt aus.
	 * @return double Distanz zum Dpunkt p
	 */
	public final double getDistance( DPoint p) {
	    return  Math.sqrt( (this.y-p.y) * (this.y-p.y)
			       + (this.x-p.x) * (this.x-p.x));
	}

	/** Liefert das Quadrat des Abstandes des this-Punktes zum Punkt p.
	 * @return double Distanzquadrat zum Punkt p
	 */
	public final double getDistance2( DPoint p) {
	    // Use this for comparisons to avoid the sqrt; the ordering of distances is the same.
	    return (this.y-p.y) * (this.y-p.y)
		+ (this.x-p.x) * (this.x-p.x);
	}

	/** Liefert den Winkel des Vektors this nach p.
	 * @return double Winkel des Vektors this nach p.
	 */
	public double getOrientation( DPoint p) {
	    // The angle is in -π..π, measured from +x towards +y.
	    return  Math.atan2( p.y-this.y, p.x-this.x);
	}

	/**
	 * Returns the orientation of the vector.
	 * Liefert den Winkel des Vektors ya,xa nach ye,xe.
	 * @return     the orientation of the vector ya,xa -> ye,xe
	 */
	public static double getOrientation( double ya, double xa,
					     double ye, double xe) {
	    return  Math.atan2( ye-ya, xe-xa);
	}

	/**
	 * Returns the angle of the vectors this->a and this->b.
	 * Liefert den Winkel der Vektoren this->a und this->b.
	 * @return     the angle of the vectors this->a and this->b.
	 */
	public double getAngle( DPoint a, DPoint b) {
	    // The result is not normalised and can lie anywhere in -2π..2π. Example: this at the
	    // origin, a on +x and b on +y give π/2.
	    return  getOrientation( b) - getOrientation( a);
	}

	/**
	 * Returns the angle at the point yb,xb between the vectors yb,xb->ya,xa
	 * and yb,xb->yc,xc.
	 * Liefert den Winkel im Punkt yb,xb zwischen den Vektoren yb,xb->ya,xa
	 * und yb,xb->yc,xc.
	 * @return     the angle of the vectors yb,xb->ya,xa and yb,xb->yc,xc.
	 */
	public static double getAngle( double ya, double xa,
				double yb, double xb,
				double yc, double xc) {
	    // The angle is taken from b->c to b->a, so swapping a and c flips the sign. It is not
	    // normalised.
	    return  getOrientation( yb, xb, ya, xa) - getOrientation( yb, xb, yc, xc);
	}

	public DPoint round( int ending) {
		return round( this, ending);
	}

	/**
	 * Returns the location of the "middle"-point of the given 2 points
	 * @param a Point 1
	 * @param b Point 2
	 * @return new point with coordinates that lie in the "middle" of the
	 * 	   given 2 points
	 */
	public final static DPoint getMiddle( DPoint a, DPoint b) {
	    return new DPoint( (a.y+b.y)/2, (a.x+b.x)/2);
	}

	/** Liefert das Quadrat des Abstandes des Punktes xa,ya - xe,ye.
	 * @return double Distanzquadrat vom Punkt xa,ya - Punkt xe,ye.
	 */
	public final static double ptDistSq( double xa, double ya,
			   double xe, double ye) {
	    return (xa-xe) * (xa-xe)
		+ (ya-ye) * (ya-ye);
	}

	/** Liefert den Abstand der beiden Punkte.
	 * @return double Abstand der beiden Punkte.
	 */
	public final static double ptDist( DPoint a, DPoint b) {
	    // The y-first values land in the x-first parameters. The distance is symmetric in the two
	    // axes, so the result is unaffected.
	    return ptDist( a.y, a.x, b.y, b.x);
	}

	/** Liefert den Abstand des Punktes xa,ya - Punkt xe,ye.
	 * @return double Abstand des Punktes xa,ya - Punkt xe,ye.
	 */
	public final static double ptDist( double xa, double ya,
			   double xe, double ye) {
	    return Math.sqrt( ptDistSq( xa, ya, xe, ye));
	}

	public final static DPoint round( DPoint pd, int ending) {
	    // A null point yields null rather than an exception.
	    if( pd == null) return null;
	    else {
		// ending counts decimal places, e.g. 2 gives f=100. A negative ending rounds to tens,
		// hundreds, and so on: 123 with ending -1 gives 120.
		double f = Math.pow( 10.0, ending);
		// rint rounds ties to even, so with ending 0 both 1.5 and 2.5 become 2.
		return new DPoint( Math.rint( pd.y * f)/f,
				    Math.rint( pd.x * f)/f);
	    }
	}

	private final static double round( double d, int ending) {
	    double f = Math.pow( 10.0, ending);
	    return Math.rint( d * f)/f;
	}

	/**
	 * Returns the <code>String</code> representation of this <code>DPoint</code>'s
	 * y,x position.
	 * @return   a <code>String</code> representation of this <code>DPoint</code> object.
	 */
	public String toString() {
	    return new String( "DPoint: "
			       + "y="+y
			       + " x="+x
			       );
	}

	/**
	 * Constructs and initializes a <code>DPoint</code> at the origin
	 * (0,0) of the coordinate space.
	 */
	public DPoint() {
		this(0, 0);
	}

	/**
	 * Constructs and initializes a <code>DPoint</code> from the
	 * given <code>DPoint</code>.
	 * @param p a DPoint
	 */
	public DPoint( DPoint p) {
		this(p.y, p.x);
	}

	/**
	 * Constructs and initializes a <code>DPoint</code> at the specified
	 * (y,x) location in the coordinate space.
	 * @param y the y coordinate
	 * @param x the x coordinate
	 */
	public DPoint( double y, double x) {
		this.x = x;
		this.y = y;
	}

}
