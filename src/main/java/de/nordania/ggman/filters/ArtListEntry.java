/*
 * List entry that matches only ArtElements, testing their Art value against the integer list read
 * through the "list" property in the constructor. Other elements never match.
 */
package de.nordania.ggman.filters;

import de.nordania.ggout.objects.ArtElement;
import de.nordania.ggout.objects.Element;

import java.io.IOException;

/** Listenfilter fuer Art (filtert ArtElemente)
 *
 */
public class ArtListEntry
    extends IntListEntry
{

  public boolean contains( Element el ) {
    if ( el instanceof ArtElement )
      return super.contains( ((ArtElement) el).getArt() );
    else
      return false;
  }

  
  /**
   * The key argument is ignored; the value is always read as "list".
   */
  public ArtListEntry(String key, Object obj) throws IOException{
    setProperty("list", obj);
  }
  
} // ArtListEntry
