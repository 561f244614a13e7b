/*
 * Filter whose "range" property adds an EbeneArtEntry built from the value; other keys go to
 * Filter. Any failure is rethrown as an IOException naming the key.
 */
package de.nordania.ggman.filters;

import java.io.IOException;

/** Elementfilter fuer Prkeys
 *
 */
public class EbeneArtFilter
  extends Filter
{

  public void setProperty( String key, Object obj )
    throws IOException
  {
    try {
      if ( key.equals( "range" ) )
	addFilter( new EbeneArtEntry( key, obj ) );
      else
	super.setProperty( key, obj );
    }
    catch ( Exception e ) {
      throw new IOException( "Fehler beim Lesen des Parameters: '"
	  + key + "', " + e.getMessage() );
    }

  } // setProperty()

} // EbeneArtFilter
