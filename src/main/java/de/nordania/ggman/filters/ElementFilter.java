/*
 * Common match test that filters and their entries apply to an Element.
 */
package de.nordania.ggman.filters;

import de.nordania.ggout.objects.Element;

/** Basis fuer Elementfilter
 */

public
interface ElementFilter 
{
  
  public boolean contains( Element el );
  
};
