/*
 * Base for grabbers, which map an input element to an enumeration of related elements from a
 * DataSource. Grabbers chain through the 'grabber' property: elements runs the inner grabber
 * first, then applies this grabber's grabberElements to each result and merges the outputs.
 * initialize passes source and attributable down the chain and publishes attributes, so both must
 * be set before it is called.
 */
package de.nordania.ggman.grabber;

import de.nordania.ggman.FilterAcceptor;
import de.nordania.ggman.PropertyReader;
import de.nordania.ggman.SourceGrabber;
import de.nordania.ggman.data.DataSource;
import de.nordania.ggman.types.ObjectAttribute;
import de.nordania.ggman.types.Value;
import de.nordania.ggout.objects.Element;
import de.nordania.util.Attributable;
import de.nordania.util.AttributeAccessor;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public abstract class Grabber extends FilterAcceptor implements PropertyReader, SourceGrabber, AttributeAccessor {

	private DataSource source;
	protected Grabber grabber = null; // optional
	private Attributable attributable;
	private String name;
	/**
	 * Holds the element most recently passed to elements and is published as the 'in' attribute;
	 * each call overwrites it.
	 */
	private ObjectAttribute in = new ObjectAttribute(null);

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}


	public void setAttributable(Attributable attributable)
	{
		this.attributable = attributable;
	}

	public Attributable getAttributable()
	{
		return attributable;
	}


	public void initialize()
	{
		// Does nothing while attributable is null, so setAttributable must come before initialize.
		setAttribute("in", in);

		if (grabber != null)
		{
			// The inner grabber shares this grabber's attributable and source, and is initialized
			// recursively down the chain.
			grabber.setAttributable(getAttributable());
			grabber.setSource(getSource());
			grabber.initialize();
		}
	}


	public void setAttribute(String ident, Object o)
	{
		if (attributable != null)
		{
			// Each attribute is stored under two keys; for example, name 'Dist' and ident 'in'
			// give 'Dist.in' and 'Dist_in'.
			attributable.setAttribute(getName() + "." + ident, o);
			attributable.setAttribute(getName() + "_" + ident, o);
		}
	}


	/**
	 * Diese Methode stapelt elements(element) bis zu dem mit der
	 * derzeitigen Instanz verknüpften Grabber.
	 * Sonst wird grabberElements(element) aufgerufen,
	 * das jeweilige Ergebnis wird zusammengefasst.
	 */
	public Enumeration elements ( Element element )
	{
		in.setValue(element);

		if (grabber != null)
		{ // wenn einem zugehörigen Grabber ein Element übergeben wird
			Vector found = new Vector();
			// Example: if the inner grabber yields a1 and a2 for x, the results are
			// grabberElements(a1) followed by grabberElements(a2). Duplicates are kept.
			Enumeration e = grabber.elements(element);
			while (e.hasMoreElements())
			{
				Enumeration es = grabberElements((Element)e.nextElement());
				while (es.hasMoreElements())
				{
					found.addElement(es.nextElement());
				}
			}
			return found.elements();
		}

		return grabberElements(element);
	}


	protected abstract Enumeration grabberElements ( Element element );


	public void setProperty ( String key, Object o ) throws IOException {
		if (key.equals("grabber")) {
			if (!(o instanceof Grabber)) {
				throw new IOException("ung\u00fcltiger Inhalt des Parameters '" + key + "', Grabber erwartet");
			}
			grabber = (Grabber)o;
			// The attributable is copied at assignment time; if it is set later, initialize passes
			// it down again.
			grabber.setAttributable(attributable);
		}
		else if (key.equals("name")) {
			try {
				// Any failure here, including o not being a Value, is reported as IOException.
				name = ((Value)o).stringValue();
			}
			catch (Exception e) {
				throw new IOException("ung\u00fcltiger Inhalt des Parameters '" + key + "', StringValue erwartet");
			}
		}
		else {
			super.setProperty(key, o);
		}
	}


	public DataSource getSource() {
		return source;
	}

	public void setSource(DataSource source) {
		this.source = source;
	}

	public Grabber()
	{
		String n = getClass().getName();

		// Keeps only the simple class name, e.g. "de.nordania.ggman.grabber.ObjectGrabber" gives
		// "ObjectGrabber".
		int i = n.lastIndexOf(".");
		if (i > 0) {
			n = n.substring(i + 1);
		}

		setName(n);
	}

}
