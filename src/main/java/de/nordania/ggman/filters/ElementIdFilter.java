/*
 * Filter whose "list" and "id" keys each add an ElementIdEntry filled from the value; other keys
 * go to Filter. Errors become an IOException that quotes the value rather than the key.
 */
package de.nordania.ggman.filters;

import java.io.IOException;

/** Elementfilter fuer Prkeys
 *
 */
public class ElementIdFilter
  extends Filter
{

  public void setProperty( String key, Object obj )
    throws IOException
  {
    try {
      if ( key.equals( "list" ) || key.equals( "id" ) ) {
	ElementIdEntry f = new ElementIdEntry();
	f.setProperty( "list", obj );
	addFilter( f );
      }
      else
	super.setProperty( key, obj );
    }
    catch ( Exception e ) {
      throw new IOException( "Fehler beim Lesen der Parameter: '"
	  + obj + "', " + e.getMessage() );
    }
  } // setProperty()

} // ElementIdFilter
