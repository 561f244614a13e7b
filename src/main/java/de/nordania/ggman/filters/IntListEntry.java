/*
 * An abstract filter entry that collects integers from the "list" property, from either an array
 * value or a single value. Subclasses test membership with contains(int). Each call adds to the
 * existing set rather than replacing it. Any other key or type fails with an IOException.
 */
package de.nordania.ggman.filters;

import de.nordania.ggman.types.ArrayValue;
import de.nordania.ggman.types.Value;

import java.io.IOException;
import java.util.Hashtable;

public abstract class IntListEntry
  extends FilterEntry
{
  private Hashtable hash = new Hashtable();

  public void setProperty(String key, Object value) throws IOException
  {
    if (key.equals("list")) {
      if (value instanceof Value) {
        if (value instanceof ArrayValue) {
          Value arr[] = null;
          try {
            arr = ((ArrayValue)value).arrayValue();
          }
          catch (Exception e) {
            throw new IOException("Ungültige Liste");
          }
          for (int i=0;i<arr.length;i++) {
            try {
              // The cast truncates to int, so 4294967297 is stored as 1.
              Integer n = new Integer((int)(arr[i].longValue()));
              hash.put(n,n);
            }
            catch (Exception e) {
              throw new IOException("Ungültiger Listeninhalt bei Element "+i);
            }
          }
        }
        else {
          try {
            Integer n = new Integer((int)(((Value)value).longValue()));
            hash.put(n,n);
          }
          catch (Exception e) {
            throw new IOException("Ungültiger Inhalt");
          }
        }
      }
      else {
        throw new IOException("Ungültiger Inhalt, Value erwartet");
      }
    }
    else {
      throw new IOException("Ungültiger Parameter");
    }
  }

  protected boolean contains(int nr)
  {
    // The Hashtable serves as a set, with each Integer stored as its own key and value.
    return !(hash.get(new Integer(nr)) == null);
  }
}

// EndOfFile
