/*
 * Yields values by following next links from a starting entry until null, moving the cursor on
 * before each value is returned.
 */
package de.nordania.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

final class HashStackEntryEnumerator
  implements Enumeration
  {
HashStackEntry entry = null;
public boolean hasMoreElements()
  {
  return entry != null;
  }

public Object nextElement()
  {
  // Throws once the chain is exhausted, whereas VoidEnumerator's nextElement returns null.
  if (entry == null) throw new NoSuchElementException("HashStackEntryEnumerator");
  
  Object toReturn = entry.getValue();
  entry = entry.getNext();
  return toReturn;
  }
HashStackEntryEnumerator(HashStackEntry pEntry)
  {
  entry = pEntry;
  }
  }
