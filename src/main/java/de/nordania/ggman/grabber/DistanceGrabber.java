/*
 * Grabber returning the XYElements of the data source that lie strictly closer to the given
 * XYElement than the 'dist' value. It compares squared distances to avoid square roots and scans
 * the whole source on each call. The distance is published as an attribute under the grabber's
 * name and can be replaced through setProperty.
 */
package de.nordania.ggman.grabber;

import de.nordania.ggman.types.DoubleAttribute;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;
import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.XYElement;
import de.nordania.util.VoidEnumerator;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Grabs the XYElements of the source lying closer than 'dist' to the given XYElement.
 */

public class DistanceGrabber extends Grabber {

	/**
	 * The default 0.0 matches nothing, since no squared distance is below zero.
	 */
	Value dist = new DoubleAttribute(0.0);

	public void initialize()
	{
		// Registered before super.initialize so the attribute exists once the chain is set up.
		setAttribute("dist", dist);
		super.initialize();
	}


	public Enumeration grabberElements ( Element element )
	{

		if (element instanceof XYElement && contains(element))
		{
			double dist_squ = 0;
			try
			{
				// If reading dist fails, the trace is printed and dist_squ stays 0, so nothing is
				// found.
				dist_squ = dist.doubleValue();
				dist_squ *= dist_squ;
			}
			catch (ValueSourceException vse)
			{ vse.printStackTrace(); }

			XYElement xy = (XYElement)element;
			double x = xy.getX();
			double y = xy.getY();
			Vector found = new Vector();
			Enumeration el = getSource().elements();

			while (el.hasMoreElements())
			{
				Element e = (Element)el.nextElement();
				// The input element itself is skipped, though its distance of 0 would otherwise
				// qualify for any positive dist.
				if (e != element && e instanceof XYElement)
				{
					XYElement xye = (XYElement)e;
					double xe = xye.getX();
					double ye = xye.getY();
					double diff = (x - xe) * (x - xe) + (y - ye) * (y - ye);
					// Example: (0,0) and (3,4) give 25, which is found only when dist is greater
					// than 5.
					if (diff < dist_squ) found.addElement(xye);
				}
			}
			return found.elements();
		}

		return (new VoidEnumerator());
	}


	public void setProperty ( String key, Object o ) throws IOException {
		if (key.equals("dist")) {
			if (!(o instanceof Value)) {
				throw new IOException("Der Parameter 'dist' enth\u00e4lt einen ung\u00fcltigen Wert");
			}
			// The attribute is registered again so the new Value replaces the default under the
			// grabber's name.
			dist = (Value)o;
			setAttribute("dist", dist);
		}
		else {
			super.setProperty(key, o);
		}
	}

}
