/*
 * Walks an OVector's live array from index 0 up to its current element count, returning one
 * element for each nextElement call.
 */
package de.nordania.ggout.objects;

import java.util.Enumeration;
import java.util.NoSuchElementException;

final class OVectorEnumerator implements Enumeration {
    /**
     * Wrapped vector
     */
    OVector vector;

    /**
     * Position in array
     */
    int count;

    public boolean hasMoreElements() {
        return count < vector.elementCount;
    }

    public Object nextElement() {
        // Locking the vector makes the bound check and the read one step against the vector's
        // synchronized mutators.
        synchronized (vector) {
            if (count < vector.elementCount) {
                return vector.elementData[count++];
            }
        }
        throw new NoSuchElementException("OVectorEnumerator");
    }

  /**
   * Konstruktor.
   */
  OVectorEnumerator(OVector vector) {
    this.vector = vector;
    count = 0;
  }
}
