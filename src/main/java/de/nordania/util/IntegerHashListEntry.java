/*
 * Bucket node for IntegerHashList: a stored value plus the next node in the same bucket chain.
 */
package de.nordania.util;

class IntegerHashListEntry
  {
IntegerHashObject value;
IntegerHashListEntry next;
  }
