package de.nordania.util;

/**
 * SortableVector sorts by this; a positive result places a after b.
 */
public interface Comparator
  {
public int compare(Object a, Object b);
  }
