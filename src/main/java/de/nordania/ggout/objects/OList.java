package de.nordania.ggout.objects;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Element mit einer verketteten Liste von SubElementen.
 *
 */
public abstract class OList extends SuperElement
{
	/**
	 * Head of a singly linked list; null means empty.
	 */
	private Entry first;

	public final int elementCount ()
	{
		Entry e = first;
		int n = 0;
		while (e != null)
		{
			e = e.getNext ();
			n++;
		}
		return n;
	}

	public final void addElement (Object z)
	{
		// Walks to the tail on every call, so n appends take O(n²) steps; insertion order is kept
		// and duplicates are allowed.
		Entry n = new Entry (z);
		if (first != null)
		{ // Element anhängen
			Entry e = first;
			while (e.getNext () != null)
				e = e.getNext ();
			e.setNext (n);
		}
		else
			first = n;
	}

	/**
	 * Liefert das Element am Index index.
	 *
	 * @param index Indices beginnen bei 0.
	 * @throws NoSuchElementException Wenn nicht so viele Elemente
	 * vorhanden sind wie erwartet.
	 */
	public final Object elementAt (int index) throws NoSuchElementException
	{
		Entry e = first;
		int n = 0;
		while (n < index && e != null)
		{
			e = e.getNext ();
			n++;
		}
		if (e == null)
			throw new NoSuchElementException ("Kein SubElement am Index " +
				index + " vorhanden");
		return e.getObject ();
	}

	/**
	 * Linked entries hold no spare capacity, so there is nothing to trim.
	 */
	public void trimToSize ()
	{
	}

	public final Enumeration elements ()
	{
		return new EntryEnumerator (first);
	}

	public final void appendToOutLine (StringBuffer buf)
	{
		appendDefToOutLine (buf);
		// jedes SubElement in eine eigene, eingerückte Zeile
		for (Entry e = first; e != null; e = e.getNext ())
		{
			// Every stored object must be a SubElement, or the cast throws ClassCastException
			// here.
			buf.append (NEW_SUBLINE);
			((SubElement) e.getObject ()).appendToOutLine (buf, getSubKey ());
		}
	}
}
