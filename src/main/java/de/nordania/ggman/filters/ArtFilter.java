/*
 * Filter whose "range" and "list" properties each add a new entry that matches ArtElements by
 * their Art value; other keys go to Filter. Any failure is rethrown as an IOException naming the
 * key and the cause's message.
 */
package de.nordania.ggman.filters;

import java.io.IOException;

/** Elementfilter fuer GG->Prkeys
 * eigene Filter fuer Layer und Art
 */
public class ArtFilter
    extends Filter
{

  public ArtFilter() {
  }


  public void setProperty( String key, Object obj )
    throws IOException
  {
    try {
      if ( key.equals( "range" ) ) {
	addFilter( new ArtRangeEntry( key, obj ) );
      }
      else if ( key.equals( "list" ) ) {
	addFilter( new ArtListEntry( key, obj ) );
      }
      else
	super.setProperty( key, obj );
    }
    catch ( Exception e ) {
      throw new IOException( "Fehler beim Lesen des Parameters: '"
	  + key + "', " + e.getMessage() );
    }

  } // setProperty()

} // ArtFilter
