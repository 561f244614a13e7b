package de.nordania.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Hash table of IntegerHashObject keyed by each object's own intHashKey(); one object per key, and
 * a later put with the same key replaces it.
 */
public class IntegerHashList
  {
private transient IntegerHashListEntry table[];
/**.
 * Anzahl der gespeicherten Elemente.
 */
private transient int count = 0;
/**.
 * Anzahl der Elemente, ab der neu gehasht wird.
 */
private int threshold = 0;
/**.
 * Verhältnis von Elementanzahl zu Tabellenlänge, ab dem neu gehasht wird.
 */
private float loadFactor = 0.0f;
/**.
 * Liefert die Anzahl der gespeicherten Elemente.
 */
public int size()
  {
  return count;
  }
/**.
 * Liefert den Wert Wahr, wenn der Hash leer ist.
 */
public final boolean isEmpty()
  {
  return count == 0;
  }
/**.
 * Liefert eine Aufzählung der Elemente der Liste.
 */
public final Enumeration elements()
  {
  return new IntegerHashListEnumerator(table);
  }
/**.
 * Liefert eine Aufzählung der Elemente der Liste in aufsteigender Reihenfolge.
 */
public final Enumeration sortedElements()
  {
  return sortedElements(SORT_UP);
  }
/**.
 * Liefert eine Aufzählung der Elemente der Liste.
 * 
 * @param pOrder Aufstiegend (0) oder abstiegend (1)
 */
public final Enumeration sortedElements(int pOrder)
  {
  if (pOrder == IntegerHashList.SORT_DOWN)
    {
    return new SortedDownIntegerHashListEnumerator(table);
    }
  else
    {
    return new SortedIntegerHashListEnumerator(table);
    }
  }
/**.
 * Liefert den Wert Wahr, wenn angegebener Wert spezifiziert.<br>
 * 
 * @param pValue Wert
 */
public final boolean contains(IntegerHashObject pValue)
  {
  if (pValue == null) throw new NullPointerException();
  return containsKey(pValue.intHashKey());
  }
/**.
 * Liefert den Wert Wahr, wenn angegebener Schlüssel spezifiziert.<br>
 * 
 * @param pKey Schlüssel
 */
public final boolean containsKey(int pKey)
  {
  // Clearing the sign bit keeps the index non-negative for negative keys; entries are still
  // matched on the full key.
  int index = (pKey & 0x7fffffff) % table.length;
  for (IntegerHashListEntry e = table[index]; e != null; e = e.next)
    {
    if (e.value.intHashKey() == pKey) return true;
    }
  return false;
  }
/**.
 * Liefert den Wert.<br>
 * 
 * @param pKey Schlüssel
 */
public final IntegerHashObject get(int pKey)
  {
  int index = (pKey & 0x7fffffff) % table.length;
  for (IntegerHashListEntry e = table[index]; e != null; e = e.next)
    {
    if (e.value.intHashKey() == pKey) return e.value;
    }
  return null;
  }
/**.
 * Erweitert den Hashbereich und fügt alle Elemente neu ein.
 */
private void rehash()
  {
  int oldCapacity = table.length;
  IntegerHashListEntry oldTable[] = table;

  // 2n+1 keeps an odd capacity odd: 101 becomes 203, then 407.
  int newCapacity = oldCapacity * 2 + 1;
  IntegerHashListEntry newTable[] = new IntegerHashListEntry[newCapacity];

  // With load factor 2.5, capacity 203 gives threshold 507.
  threshold = (int)(newCapacity * loadFactor);
  table = newTable;

  for (int i = oldCapacity; i-- > 0; )
    {
    for (IntegerHashListEntry oldEntry = oldTable[i]; oldEntry != null; )
      {
      IntegerHashListEntry newEntry = oldEntry;
      oldEntry = oldEntry.next;

      int index = (newEntry.value.intHashKey() & 0x7fffffff) % newCapacity;
      newEntry.next = newTable[index];
      newTable[index] = newEntry;
      }
    }
  }
/**.
 * Fügt einen Wert in die Liste ein und liefert den bisherigen Wert zum selben Schlüssel.<br>
 * 
 * @param pValue Wert
 */
public final IntegerHashObject put(IntegerHashObject pValue)
  {
  // Make sure the value is not null
  if (pValue == null) throw new NullPointerException();

  // Makes sure the key is not already in the hashtable.
  int key = pValue.intHashKey();
  int index = (key & 0x7fffffff) % table.length;
  for (IntegerHashListEntry e = table[index]; e != null; e = e.next)
    {
    if ((e.value.intHashKey()) == key)
      {
      IntegerHashObject old = e.value;
      e.value = pValue;
      return old;
      }
    }

  // Only a new key can trigger growth: with threshold 252, adding the 253rd element rehashes
  // first, and the index must be recomputed for the new length.
  if (count >= threshold)
    {
    // Rehash the table if the threshold is exceeded
    rehash();

    // Rechnen Sie den Index erneut
    index = (key & 0x7fffffff) % table.length;
    }

  // Erzeugt die neue Eintragung.
  IntegerHashListEntry e = new IntegerHashListEntry();
  e.value = pValue;
  e.next = table[index];
  table[index] = e;

  count++;
  return null;
  }
/**.
 * Entfernt einen Wert aus der Liste.<br>
 * 
 * @param pKey Wert
 */
public final IntegerHashObject remove(IntegerHashObject pKey)
  {
  return remove(pKey.intHashKey());
  }
/**.
 * Entfernt einen Wert aus der Liste.<br>
 * 
 * @param pKey Wert
 */
public final IntegerHashObject remove(int pKey)
  {
  int index = (pKey & 0x7fffffff) % table.length;
  // Keys are unique, so at most one entry is unlinked.
  for (IntegerHashListEntry e = table[index], prev = null; e != null; prev = e, e = e.next)
    {
    if (e.value.intHashKey()  == pKey)
      {
      if (prev != null)
        {
        prev.next = e.next;
        } 
      else
        {
        table[index] = e.next;
        }
      count--;
      return e.value;
      }
    }
  return null;
  }
/**.
 * Entfernt alle Elemente.
 */
public final void clear()
  {
  // Capacity and threshold are kept; only the buckets are emptied.
  for (int i = table.length; --i >= 0; ) table[i] = null;
  count = 0;
  }

  /**
   * Walks buckets from the last index down over the array captured at construction; the order is
   * unspecified.
   */
  class IntegerHashListEnumerator
    implements Enumeration
    {
  int index;
  IntegerHashListEntry table[];
  IntegerHashListEntry entry;

  public boolean hasMoreElements()
    {
    if (entry != null)
      {
      return true;
      }
    // Advances index and caches the next nonempty bucket's head, so nextElement continues from it
    // without skipping a bucket.
    while (index-- > 0)
      {
      if ((entry = table[index]) != null)
        {
        return true;
        }
      }
    return false;
    }

  public Object nextElement()
    {
    if (entry == null)
      {
      while ((index-- > 0) && ((entry = table[index]) == null));
      }
    if (entry != null)
      {
      IntegerHashListEntry e = entry;
      entry = e.next;
      return e.value;
      }
    throw new NoSuchElementException("HashListEnumerator");
    }

  IntegerHashListEnumerator(IntegerHashListEntry[] table)
    {
    this.table = table;
    this.index = table.length;
    }
    }

  /**
   * Gives ascending key order without sorting: each step probes the following keys by get, then
   * falls back to scanning all entries for the smallest larger key.
   */
  class SortedIntegerHashListEnumerator
    implements Enumeration
    {
  int min = Integer.MAX_VALUE;
  int size = 0;
  IntegerHashListEntry table[];
  IntegerHashObject next;

  public boolean hasMoreElements()
    {
    return next != null;
    }

  public Object nextElement()
    {
    IntegerHashObject result = next;
    next = null;
    // Zuerst die folgenden Schlüssel direkt abfragen
    for (int last = min + size; ++min < last; )
      {
      next = get(min);
      if (next != null)
        {
        return result;
        }
      }
    // Nicht gefunden: den nächstgrößeren Schlüssel über alle Elemente suchen
    min--;
    // min is now the last key probed and all keys up to it are done, so the scan seeks the
    // smallest key above it.
    int nextMin = Integer.MAX_VALUE;
    for (Enumeration e = new IntegerHashListEnumerator(table); e.hasMoreElements(); )
      {
      IntegerHashObject o = (IntegerHashObject)e.nextElement();
      int k = o.intHashKey();
      if (k > min && k < nextMin)
        {
        nextMin = k;
        next = o;
        }
      }
    min = nextMin;
    return result;
    }

  SortedIntegerHashListEnumerator(IntegerHashListEntry[] table)
    {
    this.table = table;
    for (Enumeration e = new IntegerHashListEnumerator(table); e.hasMoreElements(); )
      {
      IntegerHashObject o = (IntegerHashObject)e.nextElement();
      int k = o.intHashKey();
      if (k < min)
        {
        min = k;
        next = o;
        }
      }
    // Keys probed per step are size - 1: length 101 gives one probe; under length 100 every step
    // scans the whole table.
    size = table.length / 50;
    }
    }

  /**
   * Mirror of the ascending enumerator, stepping down from the largest key.
   */
  class SortedDownIntegerHashListEnumerator
    implements Enumeration
    {
  int max = Integer.MIN_VALUE;
  int size = 0;
  IntegerHashListEntry table[];
  IntegerHashObject next;

  public boolean hasMoreElements()
    {
    return next != null;
    }

  public Object nextElement()
    {
    IntegerHashObject result = next;
    next = null;
    // Zuerst die vorangehenden Schlüssel direkt abfragen
    for (int last = max - size; --max > last; )
      {
      next = get(max);
      if (next != null)
        {
        return result;
        }
      }
    // Nicht gefunden: den nächstkleineren Schlüssel über alle Elemente suchen
    max++;
    int nextMax = Integer.MIN_VALUE;
    for (Enumeration e = new IntegerHashListEnumerator(table); e.hasMoreElements(); )
      {
      IntegerHashObject o = (IntegerHashObject)e.nextElement();
      int k = o.intHashKey();
      if (k < max && k > nextMax)
        {
        nextMax = k;
        next = o;
        }
      }
    max = nextMax;
    return result;
    }

  SortedDownIntegerHashListEnumerator(IntegerHashListEntry[] table)
    {
    this.table = table;
    for (Enumeration e = new IntegerHashListEnumerator(table); e.hasMoreElements(); )
      {
      IntegerHashObject o = (IntegerHashObject)e.nextElement();
      int k = o.intHashKey();
      if (k > max)
        {
        max = k;
        next = o;
        }
      }
    size = table.length / 50;
    }
    }

/* ---------------------------------------------
                                Public stuff      
   --------------------------------------------- */

/**.
 * Mit SORT_UP wird aufsteigende, mit SORT_DOWN fallende Sortierung verlangt.
 */
public static final int SORT_UP = 0;
public static final int SORT_DOWN = 1;
/**.
 * HashList erzeugen.
 */
public IntegerHashList(int pInitalCapacity, float pLoadFactor)
  {
  // Capacity must be positive because indexes are taken modulo table.length.
  if ((pInitalCapacity <= 0) || (pLoadFactor <= 0.0)) throw new IllegalArgumentException();
  loadFactor = pLoadFactor;
  table = new IntegerHashListEntry[pInitalCapacity];
  // Defaults 101 and 2.5 give threshold 252, so chains average up to 2.5 entries before growth.
  threshold = (int)(pInitalCapacity * pLoadFactor);
  }
/**.
 * HashList erzeugen.
 */
public IntegerHashList(int pInitalCapacity)
  {
  this(pInitalCapacity,2.5f);
  }
/**.
 * HashList erzeugen.
 */
public IntegerHashList(float pLoadFactor)
  {
  this(101, pLoadFactor);
  }
/**.
 * HashList erzeugen.
 */
public IntegerHashList()
  {
  this(101,2.5f);
  }

/**
 * Prints each chain length, '|' for an empty bucket, then the average of nonempty chains, which is
 * NaN when all are empty.
 */
public void printDebug()
  {
  int sum2 = 0;
  int anz2 = 0;
  int max = 0;
  int z2 = 0;
  int anz=0;
  int sum = 0;
  for (int i = 0; i < table.length; i++)
    if (table[i] != null)
      {
      sum2 = 0;
      z2++;
      int j = 0;
      for (IntegerHashListEntry p = table[i]; p!=null; p=p.next)
        {
        j++;
        }
      System.out.print(j);
      sum+=j;
      max = Math.max(max,j);
      anz++;
      }
    else
      {
      anz2++;
      sum2++;
      z2 = 0;
      System.out.print("|");
      }
  System.out.println("");
  System.out.println("belegt: "+table.length+" M:"+anz+" max:"+max+" Belegung: "+((double)sum/(double)anz));
  }
  }
