/*
 * Maps each key to a singly linked chain of HashStackEntry nodes, newest first: put pushes a value
 * onto the key's chain, and elements and countElements walk that chain from the most recent value
 * down.
 */
package de.nordania.util;

import java.util.Enumeration;
import java.util.Hashtable;

public class HashStack
  {
private Hashtable table = null;
/**
 * Einen key einfügen
 */
public Object put(Object pKey, Object pEntry)
  {
  HashStackEntry entry = new HashStackEntry(pEntry);
  // Hashtable.put hands back the previous head, which the next line links behind the new entry so
  // older values stay reachable; that old head entry, not a stored value, is what put returns.
  HashStackEntry root = (HashStackEntry)table.put(pKey,entry);
  
  if (root != null) entry.setNext(root);
  return root;
  }

public boolean hasKey(Object pKey)
  {
  return table.get(pKey) != null;
  }

public Enumeration keys()
  {
  return table.keys();
  }

public Enumeration elements(Object pKey)
  {
  HashStackEntry root = (HashStackEntry) table.get(pKey);
  // An unknown key gives the shared empty enumeration, so countElements returns 0 for it.
  if (root == null) return VoidEnumerator.instance();
  return new HashStackEntryEnumerator(root);
  }

/**
 * Cost grows with the number of values pushed under the key, since it walks the whole chain.
 */
public int countElements(Object pKey)
  {
  int count = 0;
  Enumeration e = elements(pKey);
  while (e.hasMoreElements())
    {
    e.nextElement();
    count++;
    }
  return count;
  }

public HashStack()
  {
  table = new Hashtable(8);
  }

public HashStack(int pHashCapacity)
  {
  table = new Hashtable(pHashCapacity);
  }
  }
