/*
 * Empty enumeration shared through one static instance; hasMoreElements is always false and
 * nextElement returns null rather than throwing.
 */
package de.nordania.util;

import java.util.Enumeration;

public class VoidEnumerator
  implements Enumeration
  {
private final static VoidEnumerator instance = new VoidEnumerator();
public static VoidEnumerator instance()
  {
  return instance;
  }
public boolean hasMoreElements()
  {
  return false;
  }
public Object nextElement()
  {
  return null;
  }
  }
