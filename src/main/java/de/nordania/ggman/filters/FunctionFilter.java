/*
 * Lets Function objects serve as filter entries. Each "function" property binds its function to
 * this filter as the attribute store and adds it as a FunctionEntry. Before each containment test,
 * the element under test is put into the "in" attribute, so every bound function reading "in" sees
 * that element. Other properties go to the base Filter.
 */
package de.nordania.ggman.filters;

import de.nordania.ggman.functions.AbstractFunction;
import de.nordania.ggman.functions.Function;
import de.nordania.ggman.types.ObjectAttribute;
import de.nordania.ggout.objects.Element;
import de.nordania.util.Attributable;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

public class FunctionFilter
  extends Filter
  implements Attributable
{
  /**
   * Registered as "in" by the constructor and shared by all bound functions; contains overwrites
   * its value on every call.
   */
  ObjectAttribute in = new ObjectAttribute(null);

  private Hashtable attributes = new Hashtable();

  public Object setAttribute(String key, Object value)
  {
    return attributes.put(key, value);
  }

  public Object getAttribute(String key)
    throws NoSuchElementException
  {
    // Hashtable cannot hold null values, so a null here always means the key is absent.
    Object ret = attributes.get(key);
    if (ret == null) {
      throw new NoSuchElementException("Attribute '"+key+"' ist nicht gesetzt");
    }
    return ret;
  }

  public Object removeAttribute(String key)
  {
    return attributes.remove(key);
  }

  public Enumeration attributes()
  {
    return attributes.keys();
  }

  public boolean contains(Element elem)
  {
    // This must happen before super.contains, or the entries would evaluate against the previous
    // element.
    in.setValue(elem);
    return super.contains(elem);
  }

  public void setProperty(String key, Object value)
    throws IOException
  {
    try {
      if (key.equals("function")) {
        if (!(value instanceof Function)) {
          throw new IOException("ungültiger Inhalt des Parameters '"+key+"', Function erwartet");
        }
        AbstractFunction f = (Function)value;
        // This recursively binds nested parameters too, so the function's parameters must already
        // be set.
        f.setAttributable(this);
        addFilter(new FunctionEntry(key,f));
      }
      else {
        super.setProperty(key,value);
      }
    }
    catch (Exception e) {
      // Every failure is rewrapped here, including the IOException thrown above.
      throw new IOException("Fehler beim Lesen des Parameters: '"+key+"', "+e.getMessage());
    }
  }

  public FunctionFilter()
  {
    setAttribute("in",in);
  }
}

// EndOfFile
