/*
 * Grabber performing a reverse link lookup: for a HashElement it yields every OOX in the data
 * source holding an OR link equal to the element's key.
 */
package de.nordania.ggman.grabber;

import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.HashElement;
import de.nordania.ggout.objects.OOX;
import de.nordania.ggout.objects.OR;
import de.nordania.util.VoidEnumerator;

import java.util.Enumeration;
import java.util.Vector;

public class ObjectGrabber extends Grabber {

	/**
	 * Scans the whole source for OOX objects whose OR links reference the key of element.
	 */
	public Enumeration grabberElements ( Element element ) {
		if (element instanceof HashElement && contains(element)) {
			int identifier = ((HashElement)element).getKey();
			Vector ve = new Vector();
			// Each call does a full scan, so the cost grows with the number of objects times their
			// links.
			Enumeration el = getSource().elements();
			while (el.hasMoreElements()) {
				Element e = (Element)el.nextElement();
				if (e instanceof OOX) {
					OOX oox = (OOX)e;
					Enumeration eo = oox.elements();
					while (eo.hasMoreElements()) {
						int key = ((OR)eo.nextElement()).getLink();
						if (key == identifier) {
							// An OOX that links the key more than once is added once per matching
							// link.
							ve.addElement(oox);
						}
					}
				}
			}
			return ve.elements();
		}
		return new VoidEnumerator();
	}

}
