/*
 * Takes one element per call from Factory.putElement, once per grabbed element.
 */
package de.nordania.ggman.factories;

import de.nordania.ggout.objects.Element;

public interface Reader {
	public void put(Element ele);
}
