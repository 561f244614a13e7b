/*
 * List entry that matches only EbeneElements, testing their Ebene value against the integer list
 * read through the "list" property in the constructor. Other elements never match.
 */
package de.nordania.ggman.filters;

import de.nordania.ggout.objects.EbeneElement;
import de.nordania.ggout.objects.Element;

import java.io.IOException;

/** Listenfilter für Ebene (filtert EbeneElemente)
 *
 */
public class EbeneListEntry
  extends IntListEntry
{

  public boolean contains( Element el ) {
    if ( el instanceof EbeneElement )
      return super.contains( ((EbeneElement) el).getEbene() );
    else
      return false;
  }

  /**
   * The key argument is ignored; the value is always read as "list".
   */
  public EbeneListEntry(String key, Object obj) throws IOException{
    setProperty("list", obj);
  }
  
} // EbeneListEntry
