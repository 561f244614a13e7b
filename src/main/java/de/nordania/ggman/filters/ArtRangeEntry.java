/*
 * Range entry that matches only ArtElements, testing their Art value against the integer range
 * read through the "range" property in the constructor. Other elements never match.
 */
package de.nordania.ggman.filters;

import de.nordania.ggout.objects.ArtElement;
import de.nordania.ggout.objects.Element;

import java.io.IOException;

/** Elementfilter fuer GG->Prkeys
 * eigene Filter fuer Layer und Art
 *
 */
public class ArtRangeEntry
  extends IntRangeEntry
{

  public boolean contains( Element el ) {
    if ( el instanceof ArtElement )
      return super.contains( ((ArtElement) el).getArt() );
    else
      return false;
  }


  /**
   * The key argument is ignored; the value is always read as "range".
   */
  public ArtRangeEntry(String key, Object obj) throws IOException{
    setProperty("range", obj);
  }

}
