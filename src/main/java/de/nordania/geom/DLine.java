package de.nordania.geom;

/**
 * A <code>DLine</code> line represents a line connecting two points
 * in a two dimensional coordinate space. The coordinates
 * connecting the line are specified with double precision.
 */
public class DLine implements GeomElement {
	/**
	 * The point a of the line in double precision.
	 */
	public double	xa;

	/**
	 * The point a of the line in double precision.
	 */
	public double	ya;

	/**
	 * The point e of the line in double precision.
	 */
	public double	xe;

	/**
	 * The point e of the line in double precision.
	 */
	public double	ye;

	/**
	 * Returns point from line
	 * @return a DPoint
	 */
	public DPoint getP1() {
	    // DPoint takes y before x. Passing (xa, ya) here would swap the axes.
	    return new DPoint( ya, xa);
	}

	/** set the start point of the line
	 */
	public void setP1( DPoint p) {
	    ya = p.y;
	    xa = p.x;
	    return;
	}

	/**
	 * Returns point from line
	 * @return a DPoint
	 */
	public DPoint getP2() {
	    return new DPoint( ye, xe);
	}

	/** set the end point of the line
	 */
	public void setP2( DPoint p) {
	    ye = p.y;
	    xe = p.x;
	    return;
	}

	/**
	 * Returns point from line
	 * @return a DPoint
	 */
	public DPoint getStartLocation() {
	    return new DPoint( ya, xa);
	}

	/** set the start point of the line
	 */
	public void setStartLocation( DPoint p) {
	    ya = p.y;
	    xa = p.x;
	    return;
	}

	/**
	 * Returns point from line
	 * @return a DPoint
	 */
	public DPoint getEndLocation() {
	    return new DPoint( ye, xe);
	}

	/** set the end point of the line
	 */
	public void setEndLocation( DPoint p) {
	    ye = p.y;
	    xe = p.x;
	    return;
	}

	public void setLocation( double ya, double xa, double ye, double xe) {
	    this.ya = ya;
	    this.xa = xa;
	    this.ye = ye;
	    this.xe = xe;
	    return;
	}

	/**
	 * Returns the orientation of this <code>DLine</code> in radiants.
	 * @return     the orientation to the starting point of this
	 *		<code>DLine</code>.
	 */
	public double getOrientation() {
	    // atan2 takes the y difference first. The angle is measured from the +x axis towards +y,
	    // in -π..π; a line going +y from its start gives π/2.
	    return  Math.atan2( ye-ya, xe-xa);
	}

	/** Returns the bounding rectangle of the line
	 * @return the bounding rectangle of the line
	 */
	public DRectangle getBounds() {
	    // Width comes from the y extent and height from the x extent, matching DRectangle. Both
	    // are made non-negative whatever the direction of the line.
	    return new DRectangle( Math.min( ya, ye),
			       Math.min( xa, xe),
			       Math.abs( ya-ye),
			       Math.abs( xa-xe));
	}

	/** gibt eine String-Repräsentation des DLine aus
	 * @return string-representation
	 */
	public String toString() {
	    return new String( "DLine: "
			       + "ya="+ya
			       + " xa="+xa
			       + " ye="+ye
			       + " xe="+xe
			       );
	}

	/** Liefert den vorzeichenbehafteten Lotabstand des Punktes c zur
	 *	Verbindungsstrecke vom Punkt a nach b.
	 * Dabei wird auch der Fall berücksichtigt, daß der Lotfußpunkt von c außerhalb
	 *	der Strecke a -> b liegt.
	 * @param	a DPoint des Anfangspunktes der Strecke a -> b.
	 * @param	b DPoint des Endpunktes der Strecke a -> b.
	 * @param	c DPoint des Punktes, durch den das Lot gefällt wird
	 * @return	Lotabstand des Punktes c zur Strecke a -> b
	 *		  bzw. Double.NaN, wenn der Lotfußpunkt außerhalb der Strecke liegt.
	 */
	public static final double getInnerDistance( DPoint a, DPoint b, DPoint c) {
		// The segment is rotated onto its own direction. ds is the projection of a->c along a->b,
		// and the return value is the perpendicular part. Example: a=(0,0), b on the +x axis, c at
		// y=2,x=1 gives ds=1 and a distance of 2.
		double alpha = Math.atan2( b.y - a.y, b.x - a.x);
		double sni = -Math.sin( alpha);
		double cos = Math.cos( alpha);
		double dx = c.x - a.x;
		double dy = c.y - a.y;
		// Zeigt der Punkt von a nach c in dieselbe Richtung wie der Punkt von a nach b ?
		double ds = cos*dx - sni*dy;
		// ds is compared squared against the squared length to avoid a sqrt. Both endpoints count
		// as inside; a foot before a or beyond b yields NaN.
		if( ds < 0 || ds*ds > a.getDistance2( b)) return( Double.NaN);
		else return( sni*dx + cos*dy);
	}

	/** Liefert den vorzeichenbehafteten Abstand des Punktes c zur Geraden durch a und b.
	 */
	public static final double getDistance( DPoint a, DPoint b, DPoint c) {
		// The sign is positive on the side towards which a->b turns to reach +y. If a equals b,
		// atan2(0,0) is 0, so the result is c.y - a.y.
		double alpha = Math.atan2( b.y - a.y, b.x - a.x);
		double sni = -Math.sin( alpha);
		double cos = Math.cos( alpha);
		return( sni*(c.x - a.x) + cos*(c.y - a.y));
	}

	/** Liegt der Lotfußpunkt von c echt innerhalb der Verbindungsstrecke der Punkte a und b.
	 * @param	a DPoint des Anfangspunktes der Strecke a -> b.
	 * @param	b DPoint des Endpunktes der Strecke a -> b.
	 * @param	c DPoint des zu untersuchenden Punktes
	 * @return	boolean true wenn der Lotfußpunkt von c innerhalb der Strecke liegt.
	 */
	public static final boolean isInnerPoint( DPoint a, DPoint b, DPoint c) {
		double alpha = Math.atan2( b.y - a.y, b.x - a.x);
		double sni = -Math.sin( alpha);
		double cos = Math.cos( alpha);
		double ds = cos*(c.x - a.x) - sni*(c.y - a.y);
		// Unlike getInnerDistance, feet exactly at a or b give false.
		return( ds > 0 && ds*ds < a.getDistance2( b));
	}

	/** Liefert den Winkel in Radiant von a nach b.
	 * @return   Winkel in Radiant von a nach b.
	 */  
	public static final double getAngle( DPoint a, DPoint b) {
		return  Math.atan2( b.y - a.y, b.x - a.x);
	}

	/**
	 * Returns the orientation of the vector in radiants.
	 * @param	ya     y-coordinate of starting point of vector
	 * @param	xa     x-coordinate of starting point of vector
	 * @param	ye     y-coordinate of ending point of vector
	 * @param	xe     x-coordinate of ending point of vector
	 * @return     the orientation in radiants.
	 */
	public static double getOrientation( double ya, double xa,
					     double ye, double xe) {
	    return  Math.atan2( ye-ya, xe-xa);
	}

	/** Liefert das Quadrat des Abstandes der beiden Punkte.
	   * @return   Quadrat des Abstandes der beiden Punkte
	 */  
	public static double getDistSq( double xa, double ya,
					double xe, double ye) {
	    return (xe-xa)*(xe-xa) + (ye-ya)*(ye-ya);
	}

	/** Liefert den Abstand der beiden Punkte.
	   * @return   Abstand der beiden Punkte
	 */  
	public static double getDist( double xa, double ya,
				      double xe, double ye) {
	    return Math.sqrt( getDistSq( xa, ya, xe, ye));
	}

	/** Liefert das Quadrat des Abstandes des Punktes xc,yc zur Strecke xa,ya-xe,ye.
	   * @return   Quadrat des Abstandes des Punktes xc,yc zur Strecke xa,ya-xe,ye
	   *           bzw. Double.NaN, wenn der Lotfußpunkt außerhalb der Strecke liegt
	 */  
	public static double ptSegDistSq( double xa, double ya,
				 	double xe, double ye,
					double xc, double yc) {

	    // Adjust vectors relative to xa,ya
	    // xe,ye becomes relative vector from xa,ya to end of segment
	    xe -= xa;
	    ye -= ya;
	    // xc,yc becomes relative vector from xa,ya to test point
	    xc -= xa;
	    yc -= ya;
	    // A positive dot product means the foot lies after the start. A zero-length segment gives
	    // 0 here and so returns NaN.
	    double dotprod = xc * xe + yc * ye;
	    // test point lies before the start of the segment
	    if( dotprod <= 0.0) return Double.NaN;
	    // xc,yc becomes relative vector from the test point to the end of the segment
	    xc = xe - xc;
	    yc = ye - yc;
	    // c is now relative to the end, so this dot product is the remaining projection towards
	    // the end.
	    dotprod = xc * xe + yc * ye;
	    // test point lies behind the end of the segment
	    if( dotprod <= 0.0) return Double.NaN;
	    // This is Pythagoras: the squared distance to the end minus the squared projection.
	    // Example: a=(0,0), e=(4,0), c=(1,3) gives 18 - 144/16 = 9, so the distance is 3.
	    return xc * xc + yc * yc
	      - dotprod * dotprod / (xe * xe + ye * ye);
	}

	/** Liefert den Abstand des Punktes xc,yc zur Strecke xa,ya-xe,ye.
	   * @return   Abstand des Punktes xc,yc zur Strecke xa,ya-xe,ye
	 */  
	public static double ptSegDist( double xa, double ya,
				 	double xe, double ye,
					double xc, double yc) {
	    // NaN from ptSegDistSq passes through sqrt unchanged.
	    return  Math.sqrt( ptSegDistSq( xa, ya, xe, ye, xc, yc));
	}

	/** Liefert das Quadrat des Abstandes des Punktes xc,yc zur Geraden xa,ya-xe,ye.
	   * @return   Quadrat des Abstandes des Punktes xc,yc zur Geraden xa,ya-xe,ye
	 */   
	public static double ptLineDistSq( double xa, double ya,
					 double xe, double ye,
					 double xc, double yc) {
	    xe -= xa;
	    ye -= ya;
	    xc -= xa;
	    yc -= ya;
	    double projp = xc * xe + yc * ye;
	    // A zero-length line makes this 0, and the division then yields NaN.
	    double linelenp = xe * xe + ye * ye;
	    return xc * xc + yc * yc
	      - (projp * projp) / linelenp;
	}

	/** Liefert den Abstand des Punktes xc,yc zur Geraden xa,ya-xe,ye.
	   * @return   Abstand des Punktes xc,yc zur Geraden xa,ya-xe,ye
	 */  
	public static double ptLineDist( double xa, double ya,
				       double xe, double ye,
				       double xc, double yc) {
	    return Math.sqrt( ptLineDistSq( xa, ya, xe, ye, xc, yc));
	}


	/** Constructs and initializes a <code>DLine</code> from
	 * the specified coordinates.
	 */
	public DLine() {
	    this( 0, 0, 0, 0);
	}

	/** Constructs and initializes a <code>DLine</code> from
	 * the specified coordinates.
	 */
	public DLine( DPoint a, DPoint e) {
	    // DPoint stores y and x, and they are passed in y-first order.
	    this( a.y, a.x, e.y, e.x);
	}

	/** Constructs and initializes a <code>DLine</code> from
	 * the specified coordinates.
	 */
	public DLine( DLine l) {
	    this( l.ya, l.xa, l.ye, l.xe);
	    return;
	}

	/** Constructs and initializes a <code>DLine</code> from
	 * the specified coordinates.
	 */
	public DLine( double ya, double xa, double ye, double xe) {
	    this.ya = ya;
	    this.xa = xa;
	    this.ye = ye;
	    this.xe = xe;
	}

}
