/*
 * One node of a HashStack chain, holding a value and a link to the next older node; next is null
 * at the chain's end.
 */
package de.nordania.util;

final class HashStackEntry
  {
Object value = null;
HashStackEntry next = null;
public Object getValue()
  {
  return value;
  }
public boolean hasNext()
  {
  return next != null;
  }
public void setNext(HashStackEntry pNext)
  {
  next = pNext;
  }
public HashStackEntry getNext()
  {
  return next;
  }
HashStackEntry(Object pEntry)
  {
  value = pEntry;
  }
  }
