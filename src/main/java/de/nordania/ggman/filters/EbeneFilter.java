/*
 * Filter whose "range" and "list" properties each add a new entry that matches EbeneElements by
 * their Ebene value; other keys go to Filter. Any failure is rethrown as an IOException naming the
 * key and the cause's message.
 */
package de.nordania.ggman.filters;

import java.io.IOException;

/** Elementfilter für GG->Prkeys
 * eigene Filter fuer Layer und Art
 */
public class EbeneFilter
  extends Filter
{

  public EbeneFilter() {
  }


  public void setProperty( String key, Object obj )
    throws IOException
  {

    try {
      if ( key.equals( "range" ) ) {
	addFilter( new EbeneRangeEntry( key, obj ) );
      }
      else if ( key.equals( "list" ) ) {
	addFilter( new EbeneListEntry( key, obj ) );
      }
      else
	super.setProperty( key, obj );
    }
    catch ( Exception e ) {
      throw new IOException( "Fehler beim Lesen des Parameters: '"
	  + key + "', " + e.getMessage() );
    }

  } // setProperty()

} // EbeneFilter
