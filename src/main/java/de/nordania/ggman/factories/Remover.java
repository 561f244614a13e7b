/*
 * Returns true when the given element is to be removed.
 */
package de.nordania.ggman.factories;

import de.nordania.ggout.objects.Element;

public interface Remover {
	public boolean remove(Element ele);
}
