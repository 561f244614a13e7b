package de.nordania.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Vector with a stable mergesort. Comparable and Comparator are resolved in this package, not in
 * java.lang or java.util.
 */
public class SortableVector
  extends Vector
  {
private void copyElements(Enumeration pEnum)
  {
  while (pEnum.hasMoreElements())
    {
    addElement(pEnum.nextElement());
    }
  }
/**
 * Sorts this vector into ascending order, according to the
 * natural ordering of its elements.
 * All elements in the array must elements of mutually comparable element classes (that is,
 * the array must contain elements e1 and e2 such that e1.compareTo(e2)
 * does not throw a ClassCastException).<p>
 *
 * This sort is guaranteed to be <i>stable</i>:  equal elements will
 * not be reordered as a result of the sort.<p>
 *
 * The sorting algorithm is a modified mergesort (in which the merge is
 * omitted if the highest element in the low subVector is less than the
 * lowest element in the high subVector).  This algorithm offers guaranteed
 * n*lg(n) performance.
 *
 * @exception ClassCastException if a the array contains elements that are not
 *  mutually comparable (for example, strings and integers).
 * @see Comparable
 */
public void sort()
  {
  Object[] source;
  // Both arrays must start with the same contents, since the recursion swaps their roles and small
  // ranges are sorted in place in dest.
  source = elementData.clone();
  // Only [0, elementCount) is sorted; the spare capacity copied by clone is left untouched.
  mergeSort(source, elementData, 0, elementCount);
  }
/**
 * Stabiler Mergesort des Bereichs [low, high) nach dest.
 */
private static void mergeSort(Object src[], Object dest[], int low, int high)
  {
  int length = high - low;

  // Bereich zu klein, einfaches Sortieren genügt!
  if (length < 7)
    {
    // Ranges under 7 elements are insertion-sorted in place; the strict > keeps equal elements in
    // order.
    for (int i=low; i<high; i++)
      for (int j=i; j>low && ((Comparable)dest[j-1]).compareTo((Comparable)dest[j])>0; j--)
        swap(dest, j, j-1);
    return;
    }

  // Sortieren
  int mid = (low+high)>>1;
  // Halves are sorted from dest into src, so the merge below reads src and writes dest.
  mergeSort(dest, src, low, mid);
  mergeSort(dest, src, mid, high);

  // Wenn kein Handlungsbedarf, kopieren, sonst mergen!
  if (((Comparable)src[mid-1]).compareTo((Comparable)src[mid]) <= 0)
    {
    // Low half's last <= high half's first means the halves are already in order, e.g. [1,3] and
    // [4,6]; a copy replaces the merge.
    System.arraycopy(src, low, dest, low, length);
    return;
    }

  // On ties the low half is taken first, which keeps the sort stable.
  for(int i=low, p=low, q=mid; i<high; i++)
    if (q>=high || (p<mid && ((Comparable)src[p]).compareTo(src[q])<=0)) dest[i] = src[p++];
    else                                                                 dest[i] = src[q++];
  }
/**
 * Sorts this vector as defined by the Comparator.
 * All elements in the list must be <i>mutually comparable</i> using the comparator
 * (that is, <tt>c.compare(e1, e2)</tt> must not throw a ClassCastException
 * for elements <tt>e1</tt> and <tt>e2</tt> in the list).<p>
 *
 * This sort is guaranteed to be <i>stable</i>:  equal elements will
 * not be reordered as a result of the sort.<p>
 *
 * The sorting algorithm is a modified mergesort (in which the merge is
 * omitted if the highest element in the low subVector is less than the
 * lowest element in the high subVector).  This algorithm offers guaranteed
 * n*lg(n) performance.
 *
 * @param c the comparator to determine the order of the vector.
 * @exception ClassCastException if the vector contains elements that are not
 *  <i>mutually comparable</i> using the specified comparator.
 * @see Comparator
 */
public void sort(Comparator c)
  {
  Object[] source;
  source = elementData.clone();
  // Same scheme as sort(), ordered by c instead of Comparable.
  mergeSort(source, elementData, 0, elementCount, c);
  }
/**
 * Stabiler Mergesort des Bereichs [low, high) nach dest mit Comparator.
 */
private static void mergeSort(Object src[], Object dest[], int low, int high, Comparator c)
  {
  int length = high - low;

  // Bereich zu klein, einfaches Sortieren genügt!
  if (length < 7)
    {
    for (int i=low; i<high; i++)
      for (int j=i; j>low && c.compare(dest[j-1], dest[j])>0; j--)
        swap(dest, j, j-1);
    return;
    }

  // Sortieren
  int mid = (low+high)>>1;
  mergeSort(dest, src, low, mid, c);
  mergeSort(dest, src, mid, high, c);

  // Wenn kein Handlungsbedarf, kopieren, sonst mergen!
  if (c.compare(src[mid-1], src[mid]) <= 0)
    {
    System.arraycopy(src, low, dest, low, length);
    return;
    }

  for(int i=low, p=low, q=mid; i<high; i++)
    if (q>=high || (p<mid && c.compare(src[p],src[q])<=0)) dest[i] = src[p++];
    else                                                   dest[i] = src[q++];
  }
/**
 * Swaps x[a] with x[b].
 */
private static void swap(Object x[], int a, int b)
  {
  Object t = x[a];
  x[a] = x[b];
  x[b] = t;
  }

/* ---------------------------------------------
                                Public stuff      
   --------------------------------------------- */

/**.
 * Erzeugt einen SortableVector.<br>
 *
 */
public SortableVector(int pCapacity)
  {
  super(pCapacity);
  }
/**.
 * Erzeugt einen SortableVector.<br>
 *
 */
public SortableVector(Enumeration pEnum)
  {
  // Starts at capacity 100 and grows as elements arrive.
  super(100);
  copyElements(pEnum);
  }
/**.
 * Erzeugt einen SortableVector.<br>
 *
 */
public SortableVector(Enumeration pEnum, Comparator c)
  {
  this(pEnum);
  sort(c);
  }
/**.
 * Erzeugt einen SortableVector.<br>
 *
 */
public SortableVector(Vector pVector)
  {
  super(pVector.size());
  copyElements(pVector.elements());
  }
/**.
 * Erzeugt einen SortableVector.<br>
 *
 */
public SortableVector(Vector pVector, Comparator c)
  {
  this(pVector);
  sort(c);
  }
/**.
 * Erzeugt einen SortableVector.<br>
 *
 */
public SortableVector(Hashtable pTable)
  {
  super(pTable.size());
  // Order follows the Hashtable's enumeration, which is unspecified, unless a Comparator is given.
  copyElements(pTable.elements());
  }
/**.
 * Erzeugt einen SortableVector.<br>
 *
 */
public SortableVector(Hashtable pTbl, Comparator c)
  {
  this(pTbl);
  sort(c);
  }
  }
