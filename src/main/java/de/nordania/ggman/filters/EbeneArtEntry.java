/*
 * Entry matching EbeneArtElements whose Ebene and Art both lie in inclusive ranges. The ranges
 * come from one Value string of whitespace-separated tokens: the first for Ebene, the second for
 * Art. Each token is either from-to or a single number, and a missing token gives 0 to 9999. Any
 * other element type never matches.
 */
package de.nordania.ggman.filters;

import de.nordania.ggman.types.Value;
import de.nordania.ggout.objects.EbeneArtElement;
import de.nordania.ggout.objects.Element;

import java.io.IOException;
import java.util.StringTokenizer;

/** Elementfilter nach bestimmter Ebene und Art
 *
 *
 */
public class EbeneArtEntry
  extends FilterEntry
{

  private int ebeneFrom, ebeneTo;
  private int artFrom, artTo;


  public void setProperty( String key, Object obj )
    throws IOException
  {
    // The key is not checked, so any key is accepted here.
    if ( obj instanceof Value ) {
      try {
	StringTokenizer tokens =
	    new StringTokenizer( ((Value) obj).stringValue() );

	int idx = -1;

	if ( tokens.hasMoreTokens() ) {
	  String str = tokens.nextToken();
	  // Example: "3-5 12" gives Ebene 3 to 5 and Art 12 to 12, while "3" alone gives Ebene 3 to 3
	  // and Art 0 to 9999.
	  if ( ( idx = str.indexOf( "-" ) ) >= 0 ) {
	    ebeneFrom = Integer.parseInt( str.substring( 0, idx ) );
	    ebeneTo = Integer.parseInt( str.substring( idx + 1 ) );
	  }
	  else
	    ebeneFrom = ebeneTo = Integer.parseInt( str );
	}
	else {
	  ebeneFrom = 0;
	  ebeneTo = 9999;
	}
	
	// A third token and any after it are ignored.
	if ( tokens.hasMoreTokens() ) {
	  String str = tokens.nextToken();
	  if ( ( idx = str.indexOf( "-" ) ) >= 0 ) {
	    artFrom = Integer.parseInt( str.substring( 0, idx ) );
	    artTo = Integer.parseInt( str.substring( idx + 1 ) );
	  }
	  else
	    artFrom = artTo = Integer.parseInt( str );
	}
	else {
	  artFrom = 0;
	  artTo = 9999;
	}
      }
      catch ( Exception e ) {
	// Parse errors, such as a non-numeric bound, become an IOException carrying the parser's
	// message.
	throw new IOException( "Fehler beim Lesen des Inhalts,"
	    + e.getMessage() );
      }
    }
    else {
      throw new IOException( "Ungültiger Inhalt, "
	    + "Value erwartet" );
    }
  } // setProperty()


  public boolean contains( Element el ) {
    if ( el instanceof EbeneArtElement ) {
      EbeneArtElement e = (EbeneArtElement) el;
      return
	e.getEbene() >= ebeneFrom
	&& e.getEbene() <= ebeneTo
	&& e.getArt() >= artFrom
	&& e.getArt() <= artTo;
    }
    else
      return false;
  } // contains()


  public EbeneArtEntry(String key, Object obj) throws IOException{
    setProperty(key, obj);
  }
}  // EbeneArtEntry
