/*
 * Node of a singly linked list: holds one object and the next node, which stays null at the end.
 */
package de.nordania.ggout.objects;

/**
 * Glied der verketteten Liste von OList.
 */
final class Entry
{
	private Object object;
	private Entry next;

	Entry(Object object)
	{
		this.object = object;
	}

	Object getObject()
	{
		return object;
	}

	Entry getNext()
	{
		return next;
	}

	void setNext(Entry next)
	{
		this.next = next;
	}
}
