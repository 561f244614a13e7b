package de.nordania.ggout.objects;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Basisklasse zum Aufbau folgender Objekte:
 *  OOX
 *
 */
public abstract class OVector extends SuperElement {

  // ------------------------------------------------------------------------
  // Object
  // ------------------------------------------------------------------------

  /**
   * Die Attribute des Objektes.
   */
  protected Object[] elementData;
  /**
   * Number of slots in use. Slots from elementCount up to the end of the array are kept null.
   */
  protected int elementCount;

  // ------------------------------------------------------------------------
  // OVector
  // ------------------------------------------------------------------------

  /**
   * Trims the capacity of this vector to be the vector's current size.
   */
  public final synchronized void trimToSize() {
    // Afterwards the capacity equals the size and may be 0. ensureCapacity still grows from 0
    // because minCapacity wins over 0 * 2.
    int oldCapacity = elementData.length;
    if (elementCount < oldCapacity) {
      Object oldData[] = elementData;
      elementData = new Object[elementCount];
      System.arraycopy(oldData, 0, elementData, 0, elementCount);
    }
  }

  /**
   * Increases the capacity of this vector, if necessary, to ensure that it can
   * hold at least the number of components specified by the minimum
   * capacity argument.
   *
   * <p>If the current capacity of this vector is less than
   * <tt>minCapacity</tt>, then its capacity is increased by replacing its
   * internal data array with a (larger) one.  The new capacity is the larger
   * of:
   * <ul><li><tt>minCapacity</tt>
   *     <li>twice the old capacity.
   * </ul>
   * @param   minCapacity   the desired minimum capacity.
   */
  public final synchronized void ensureCapacity(int minCapacity) {
    int oldCapacity = elementData.length;
    if (minCapacity > oldCapacity) {
      Object[] oldData = elementData;
      // Example: with capacity 5, adding the sixth element grows the array to 10. With capacity 0,
      // the new capacity is minCapacity.
      int newCapacity = oldCapacity * 2;
      if (newCapacity < minCapacity) newCapacity = minCapacity;
      elementData = new Object[newCapacity];
      // Only the used slots are copied. The new tail is null.
      System.arraycopy(oldData, 0, elementData, 0, elementCount);
    }
  }

  /**
   * Setzt den Vektor auf die gewuenschte Laenge.
   *
   * @param   newSize   the new size of this vector.
   */
  public final synchronized void setSize(int newSize) {
    // When shrinking, the dropped slots are nulled so they no longer hold references. When
    // growing, the new slots are null.
    if (newSize <= elementCount)
      for (int i = newSize; i < elementCount; i++)
        elementData[i] = null;
    else
      ensureCapacity(newSize);
    elementCount = newSize;
  }

  /**
   * Returns the current capacity of this vector.
   *
   * @return  the current capacity of this vector.
   */
  public final int capacity() {
    return elementData.length;
  }

  /**
   * Returns the number of components in this vector.
   *
   * @return  the number of components in this vector.
   */
  public final int size() {
    return elementCount;
  }

  /**
   * Tests if this vector has no components.
   *
   * @return  <code>true</code> if this vector has no components;
   *          <code>false</code> otherwise.
   */
  public final boolean isEmpty() {
    return elementCount == 0;
  }

  /**
   * Returns an enumeration of the components of this vector.
   *
   * @return  an enumeration of the components of this vector.
   * @see     java.util.Enumeration
   */
  public final synchronized Enumeration elements() {
    // Returns a live enumeration over the current contents. Elements added or removed while
    // enumerating are seen, and may be skipped.
    return new OVectorEnumerator(this);
  }

  /**
   * Tests if the specified object is a component in this vector.
   *
   * @param   elem   an object.
   * @return  <code>true</code> if the specified object is the same as a
   *          component in this vector; <code>false</code> otherwise.
   */
  public final boolean contains(Object elem) {
    return indexOf(elem, 0) >= 0;
  }

  /**
   * Searches for the first occurence of the given argument, testing
   * for equality using the <code>equals</code> method.
   *
   * @param   elem   an object.
   * @return  the index of the first occurrence of the argument in this
   *          vector; returns <code>-1</code> if the object is not found.
   * @see     java.lang.Object#equals(java.lang.Object)
   */
  public final int indexOf(Object elem) {
    return indexOf(elem, 0);
  }

  /**
   * Searches for the first occurence of the given argument, beginning
   * the search at <code>index</code>, and testing for equality using
   * the <code>equals</code> method.
   *
   * @param   elem    an object.
   * @param   index   the non-negative index to start searching from.
   * @return  the index of the first occurrence of the object argument in
   *          this vector at position <code>index</code> or later in the
   *          vector; returns <code>-1</code> if the object is not
   *          found.
   * @see     java.lang.Object#equals(java.lang.Object)
   */
  public final synchronized int indexOf(Object elem, int index) {
      // elem must not be null, because equals is called on it.
      for (int i = index ; i < elementCount ; i++)
        if (elem.equals(elementData[i]))
          return i;
      return -1;
  }

  /**
   * Returns the component at the specified index.
   */
  public final synchronized Object elementAt(int index) {

    // The upper bound is checked against elementCount, not capacity, so unused slots cannot be
    // read.
    if (index >= elementCount)
      throw new ArrayIndexOutOfBoundsException(index + " >= " + elementCount);

    try {
      return elementData[index];
    } catch (ArrayIndexOutOfBoundsException e) {
      // Only a negative index reaches here. It is reported with its own message.
      throw new ArrayIndexOutOfBoundsException(index + " < 0");
    }
  }

  /**
   * Returns the first component (the item at index <tt>0</tt>) of
   * this vector.
   *
   * @return     the first component of this vector.
   */
  public final synchronized Object firstElement() {
    if (elementCount == 0)
      throw new NoSuchElementException();
    return elementData[0];
  }

  /**
   * Returns the last component of the vector.
   *
   * @return  the last component of the vector, i.e., the component at index
   *          <code>size()-1</code>.
   */
  public final synchronized Object lastElement() {
    if(elementCount == 0)
      throw new NoSuchElementException();
    return elementData[elementCount - 1];
  }

  /**
   * Sets the component at the specified <code>index</code> of this
   * vector to be the specified object. The previous component at that
   * position is discarded.
   *
   */
  public final synchronized void setElementAt(Object obj, int index) {
    if (index >= elementCount)
      throw new ArrayIndexOutOfBoundsException(index + " >= " + elementCount);

    // Only existing slots can be replaced. Use addElement or insertElementAt to grow.
    elementData[index] = obj;
  }

  /**
   * Deletes the component at the specified index. Each component in
   * this vector with an index greater or equal to the specified
   * <code>index</code> is shifted downward to have an index one
   * smaller than the value it had previously.
   *
   */
  public final synchronized void removeElementAt(int index) {
    if (index >= elementCount)
      throw new ArrayIndexOutOfBoundsException(index + " >= " +
                                               elementCount);
    else if (index < 0)
      throw new ArrayIndexOutOfBoundsException(index);
    // j is the number of elements after index that shift down by one.
    int j = elementCount - index - 1;
    if (j > 0)
      System.arraycopy(elementData, index + 1, elementData, index, j);
    elementCount--;
    // The vacated last slot is cleared so that it holds no reference.
    elementData[elementCount] = null /* to let gc do its work */;
  }

  /**
   * Inserts the specified object as a component in this vector at the
   * specified <code>index</code>. Each component in this vector with
   * an index greater or equal to the specified <code>index</code> is
   * shifted upward to have an index one greater than the value it had
   * previously.
   *
   */
  public final synchronized void insertElementAt(Object obj, int index) {
    // index equal to elementCount is allowed and appends.
    if (index >= elementCount + 1)
      throw  new ArrayIndexOutOfBoundsException(index + " > " + elementCount);
    ensureCapacity(elementCount + 1);
    // The tail is moved up first so that obj can take slot index.
    System.arraycopy(elementData, index, elementData, index + 1, elementCount - index);
    elementData[index] = obj;
    elementCount++;
  }

  /**
   * Adds the specified component to the end of this vector,
   * increasing its size by one. The capacity of this vector is
   * increased if its size becomes greater than its capacity.
   *
   * @param   obj   the component to be added.
   */
  public final synchronized void addElement(Object obj) {
    ensureCapacity(elementCount + 1);
    elementData[elementCount++] = obj;
  }

  /**
   * Removes the first occurrence of the argument from this vector.
   * If the object is found in this vector, each component in the vector
   * with an index greater or equal to the object's index is shifted
   * downward to have an index one smaller than the value it had previously.
   */
  public final synchronized boolean removeElement(Object obj) {
    // Compares with equals, so the first equal element is removed, which is not necessarily the
    // same instance.
    int i = indexOf(obj);
    if (i >= 0) {
      removeElementAt(i);
      return true;
    }
    return false;
  }

  /**
   * Removes all components from this vector and sets its size to zero.
   */
  public final synchronized void removeAllElements() {
      for (int i = 0; i < elementCount; i++)
        elementData[i] = null;
      elementCount = 0;
  }

  /**
   * Returns a clone of this vector. The copy will contain a
   * reference to a clone of the internal data array, not a reference
   * to the original internal data array of this <tt>OVector</tt> object.
   */
  public synchronized Object clone() {
    try {
      OVector v = (OVector) super.clone();
      // The copy gets its own array trimmed to the size. The elements themselves are shared
      // references.
      v.elementData = new Object[elementCount];
      System.arraycopy(elementData, 0, v.elementData, 0, elementCount);
      return v;
    } catch (CloneNotSupportedException e) {
      throw new InternalError();
    }
  }

  /**
   * Intern gleich mit {@link #size() }.
   */
  public int elementCount() {
    return size();
  }

  /**
   * Writes the definition line first, then one line per child, each starting with a newline and
   * two spaces.
   */
  public final void appendToOutLine(StringBuffer buffer) {

    // Elementzeile
    appendDefToOutLine(buffer);
    // Loop über abhängige Elemente
    Object obj;
    for (int i = 0 ; i < elementCount; i++) {
      buffer.append(NEW_SUBLINE);
      obj = elementData[i];

      if (obj instanceof SubElement) {
        ((SubElement) obj).appendToOutLine(buffer, getSubKey());
      } else {
        buffer.append(obj);
      }
    }
  }

  // ------------------------------------------------------------------------
  // OVector
  // ------------------------------------------------------------------------

  public OVector(int capacity) {
    super();
    elementData = new Object[capacity];
  }

  public OVector() {
    // The default starting capacity is 5.
    this(5);
  }
}
