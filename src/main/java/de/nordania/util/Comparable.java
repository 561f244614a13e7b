/*
 * Declares one int-returning comparison against another object; SortableVector's sort treats a
 * positive result as out of order.
 */
package de.nordania.util;

public interface Comparable
  {
public int compareTo(Object pToCompare);
  }
