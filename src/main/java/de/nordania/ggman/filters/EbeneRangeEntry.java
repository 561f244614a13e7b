/*
 * Range entry that matches only EbeneElements, testing their Ebene value against the integer range
 * read through the "range" property in the constructor. Other elements never match.
 */
package de.nordania.ggman.filters;

import de.nordania.ggout.objects.EbeneElement;
import de.nordania.ggout.objects.Element;

import java.io.IOException;

/** Elementfilter für GG->Prkeys
 * eigene Filter fuer Layer und Art
 *
 */
public class EbeneRangeEntry
  extends IntRangeEntry
{

  public boolean contains( Element el ) {
    if ( el instanceof EbeneElement )
      return super.contains( ((EbeneElement) el).getEbene() );
    else
      return false;
  }

  /**
   * The key argument is ignored; the value is always read as "range".
   */
  public EbeneRangeEntry(String key, Object obj) throws IOException{
    setProperty("range", obj);
  }

}
