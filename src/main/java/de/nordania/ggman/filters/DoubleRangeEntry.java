/*
 * Abstract entry holding an inclusive range of doubles, read from a "range" Value given either as
 * lower-upper or as one number. Subclasses test a value with contains(double).
 */
package de.nordania.ggman.filters;

import de.nordania.ggman.types.Value;

import java.io.IOException;

/** Elementfilter fuer GG->Prkeys
 * als abstrakte Klasse
 *
 */
public abstract class DoubleRangeEntry
  extends FilterEntry
{

  private double lower;
  private double upper;


  public DoubleRangeEntry() {
  }


  public void setProperty( String key, Object obj )
    throws IOException
  {
    if ( key.equals( "range" ) ) {
      if ( obj instanceof Value ) {
	try {
	  String str = ((Value) obj).stringValue();
	  // Splits at the first '-': "2.5-7" gives lower 2.5 and upper 7, and "4" gives 4 to 4. For
	  // "-1-5" the split falls at index 0, parsing the empty lower part fails, and the content is
	  // rejected.
	  int idx = str.indexOf( '-' );
	  if ( idx >= 0 ) {
	    lower = new Double( str.substring( 0, idx ) );
	    upper = new Double( str.substring( idx + 1 ) );
	  }
	  else
	    lower = upper = new Double( str );
	}
	catch ( Exception e ) {
	  throw new IOException( "Ungültiger Inhalt" );
	}
      }
      else
	throw new IOException( "Ungültiger Inhalt, "
	    + "Value erwartet" );
    }
    else
      throw new IOException( "Ungültiger Parameter" );
  } // setProperty()


  /**
   * Both bounds are inclusive. Before a range is set, both are 0, so only 0 matches.
   */
  protected boolean contains( double i ) {
    return ( i >= lower ) && ( i <= upper );
  }

} // DoubleRangeEntry
