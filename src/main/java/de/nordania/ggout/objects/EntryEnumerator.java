package de.nordania.ggout.objects;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Laeuft die Liste von OList ab dem ersten Glied ab.
 */
final class EntryEnumerator implements Enumeration
{
	private Entry entry;

	EntryEnumerator(Entry first)
	{
		entry = first;
	}

	public boolean hasMoreElements()
	{
		return entry != null;
	}

	public Object nextElement()
	{
		if (entry == null)
			throw new NoSuchElementException("EntryEnumerator");
		Object o = entry.getObject();
		entry = entry.getNext();
		return o;
	}
}
