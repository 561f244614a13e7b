package de.nordania.ggman.filters;

import de.nordania.ggman.PropertyReader;
import de.nordania.ggout.objects.Element;

import java.io.IOException;

/**
 * ElementFilter zur Selection von Objekten.
 * Inhalt sind in der Regel ausschließlich ValueContainer
 *
 */

public abstract class FilterEntry
    implements ElementFilter, PropertyReader
{

  /**
   * Leaf test inside a Filter, configured through setProperty, usually from its constructor.
   */
  public abstract boolean contains( Element el );

  public abstract void setProperty( String key, Object obj )
    throws IOException;

}
