package de.nordania.ggman.grabber;

import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.LI;
import de.nordania.ggout.objects.PK;
import de.nordania.util.VoidEnumerator;

import java.util.Enumeration;

public class LinePointGrabber extends Grabber {

	public Enumeration grabberElements ( Element ecc ) {
		// The cast to LI relies on identifier 200 marking a line.
		if (ecc.getIdentifier() == 200 && contains(ecc)) { // 200: line element (LI)
			LI li = (LI)ecc;
			// Yields the start point, then the end point; a point the source cannot resolve is
			// skipped.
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

		public boolean hasMoreElements ( ) {
			return ap != null || ep != null;
		}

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
