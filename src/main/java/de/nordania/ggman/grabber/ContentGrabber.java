/*
 * Grabber yielding the direct child elements of a SuperElement for which contains holds; any other
 * element yields an empty enumeration.
 */
package de.nordania.ggman.grabber;

import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.SuperElement;
import de.nordania.util.VoidEnumerator;

import java.util.Enumeration;

public class ContentGrabber extends Grabber {

	public Enumeration grabberElements ( Element element ) {
		if (element instanceof SuperElement && contains(element)) {
			return ((SuperElement)element).elements();
		}
		return new VoidEnumerator();
	}

}
