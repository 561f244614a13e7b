/*
 * Grabber mapping a line element to its two endpoint objects, looked up in the data source by the
 * line's two point names. The start point is returned first.
 */
package de.nordania.ggman.grabber;

import de.nordania.ggout.objects.Constants;
import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.LI;
import de.nordania.ggout.objects.PK;
import de.nordania.util.VoidEnumerator;

import java.util.Enumeration;

public class LinePointGrabber extends Grabber {

	public Enumeration grabberElements ( Element element ) {
		// The cast to LI relies on identifier Constants.LI marking a line.
		if (element.getIdentifier() == Constants.LI && contains(element)) {
			LI li = (LI)element;
			return new LinienPunktEnumerator(
				(PK)getSource().getObject(li.getName1()),
				(PK)getSource().getObject(li.getName2())
			);
		}
		return new VoidEnumerator();
	}

	private class LinienPunktEnumerator implements Enumeration {
		PK ap = null;
		PK ep = null;

		/**
		 * A null lookup result counts as absent, so an unresolved point is silently left out.
		 */
		public boolean hasMoreElements ( ) {
			return ap != null || ep != null;
		}

		/**
		 * Each point is cleared once returned, so at most two elements come out; a call past the
		 * end returns null rather than throwing NoSuchElementException.
		 */
		public Object nextElement ( ) {
			PK e = null;
			if (ap != null) {
				e = ap;
				ap = null;
			}
			else {
				e = ep;
				ep = null;
			}
			return e;
		}

		LinienPunktEnumerator(PK ap, PK ep) {
			this.ap = ap;
			this.ep = ep;
		}
	}

}
