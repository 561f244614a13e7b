/*
 * Grabber turning the OR links inside an OOX element into the objects they reference in the data
 * source. The objects are resolved lazily and yielded in link order.
 */
package de.nordania.ggman.grabber;

import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.OOX;
import de.nordania.ggout.objects.OR;
import de.nordania.util.VoidEnumerator;

import java.util.Enumeration;

public class ObjectContentGrabber extends Grabber {

	public Enumeration grabberElements ( Element element ) {
		if (element instanceof OOX && contains(element)) {
			return new ObjectContentEnumerator((OOX)element);
		}
		return new VoidEnumerator();
	}

	private class ObjectContentEnumerator implements Enumeration {

		// skips links that cannot be resolved in the source
		Element fetch() {
			Element e = null;
			while (el.hasMoreElements() && e == null) {
				// Each child is cast to OR; a link the source resolves to null is skipped and the
				// loop goes on.
				e = (Element)getSource().getObject(((OR)el.nextElement()).getLink());
			}
			return e;
		}

		Enumeration el = null;
		Element next = null;

		private void setNext() {
			next = fetch();
		}

		public boolean hasMoreElements ( ) {
			return next != null;
		}

		public Object nextElement ( ) {
			Element e = next;
			// Reads one element ahead so hasMoreElements can answer without side effects.
			setNext();
			return e;
		}

		ObjectContentEnumerator(OOX oox) {
			el = oox.elements();
			// Fetching ahead in the constructor makes an OOX without resolvable links yield
			// nothing.
			setNext();
		}
	}

}
