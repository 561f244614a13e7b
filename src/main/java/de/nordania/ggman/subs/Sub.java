/*
 * Evaluates a function body on demand and exposes the result through the Value conversions.
 * setParameters binds each AttributeGetter parameter to this Sub, and setParameterValues stores
 * the arguments as attributes under the parameter names. Each conversion runs value(), which seeds
 * a return marker, calls the function vector filled through setProperty and reads what is left
 * under Language.RETURN. The parameters, the return slot and the function vector all share this
 * Sub's attribute table. Each instance takes the next number from a class-wide counter for its
 * description.
 */
package de.nordania.ggman.subs;

import de.nordania.ggman.AttributeGetter;
import de.nordania.ggman.Language;
import de.nordania.ggman.PropertyReader;
import de.nordania.ggman.functions.FunctionVector;
import de.nordania.ggman.functions.IllegalArgumentCountException;
import de.nordania.ggman.types.StringAttribute;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;
import de.nordania.ggman.types.Void;
import de.nordania.util.Attributable;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

public abstract class Sub
         implements Value, Attributable, PropertyReader {

  // Klassen-Variablen //////////////////////////////////////////////////////////

  private static int subCount = 0;


  // Klassen-Methoden ///////////////////////////////////////////////////////////

  public static void resetID() {
    // Restarts numbering so the next Sub constructed gets number 1; existing instances keep their
    // numbers.
    subCount = 0;
  }


  // Instanz-Variablen //////////////////////////////////////////////////////////

  private int subNr;

  private String name          = null;
  private String spec          = null;

  /** neue Instanzen von laufenden Ausführungen */
  private Hashtable attributes;

  protected FunctionVector functions;
  /**
   * setParameterValues and toString read its length, so setParameters must run before either of
   * them.
   */
  protected Object[] parameters;


  // Instanz-Methoden ///////////////////////////////////////////////////////////

  public void setParameters(Object[] param)
         throws IllegalArgumentCountException, IllegalArgumentException {
    // The array is stored before any check, so if element 2 is not an AttributeGetter, parameters
    // already holds the new array and element 1 is already bound when the exception is thrown.
    parameters = param;
    for (int i=0; i<param.length; i++) {
      if (!(param[i] instanceof AttributeGetter)) {
        throw new IllegalArgumentException("ungültiger Inhalt in Parameter " +
                                           (i+1) + ", "+
                                           " AttributeGetter erwartet");
      }
      ((AttributeGetter)param[i]).setAttributable(this);
    }
  }

  public void setParameterValues(Value[] param)
         throws IllegalArgumentCountException {
    // Arguments match parameters by position: with parameters x and y and values 3 and 4,
    // attribute x gets 3 and y gets 4; a length mismatch throws before anything is stored.
    if (param.length != parameters.length) {
      throw new IllegalArgumentCountException("ungültige Variablenanzahl " +
                                              param.length + ", "+
                                              this + " erwartet " +
                                              parameters.length);
    }
    for (int i=0; i<param.length; i++) {
      this.setAttribute(((AttributeGetter)parameters[i]).getName(), param[i]);
    }
  }

  public Object setAttribute(String key, Object obj) {
    // Hashtable rejects null keys and values, so storing null throws NullPointerException; the
    // previous value for the key is returned.
    return attributes.put(key, obj);
  }

  public Object getAttribute(String key)
         throws NoSuchElementException {
    Object ret = attributes.get(key);
    if (ret == null) {
      throw new NoSuchElementException("Attribute '"+key+"' ist nicht gesetzt");
    }
    return ret;
  }

  public Object removeAttribute(String key) {
    return attributes.remove(key);
  }

  public Enumeration attributes() {
    return attributes.keys();
  }

  protected Value value()
            throws ValueSourceException {
    // A fresh marker object on each call lets the identity test below tell whether a function
    // stored a new value, even one with the same text as the marker.
    Value empty = new StringAttribute(Language.NULL);
    setAttribute(Language.RETURN, empty);
    try {
      functions.call();
    } catch (Exception exc) {
      throw new ValueSourceException(this + "{" + exc.getMessage() + "}");
    }
    Value ret = (Value)getAttribute(Language.RETURN);
    // No return value while the marker itself is still in place; the result is not evaluated here.
    if (ret == empty) {
      throw new ValueSourceException(this + "{" + "Rückgabewert ist leer" + "}");
    }
    return ret;
  }

  /**
   * Each conversion reruns the whole function vector, so two calls evaluate the body twice.
   */
  public boolean booleanValue()
         throws ValueSourceException {
    return value().booleanValue();
  }

  public long longValue()
         throws ValueSourceException {
    return value().longValue();
  }

  public double doubleValue()
         throws ValueSourceException {
    return value().doubleValue();
  }

  public String stringValue()
         throws ValueSourceException {
    return value().stringValue();
  }

  public Object objectValue()
         throws ValueSourceException {
    return value().objectValue();
  }

  public Value[] arrayValue()
         throws ValueSourceException {
    return value().arrayValue();
  }

  public void setProperty(String prop, Object value)
         throws IOException {
    // The function key accepts only a Void, which is appended to the vector that value() calls.
    if (prop.equals("name")) {
      try {
        this.name = ((Value)value).stringValue();
      } catch (Exception exc) {
        throw new IOException("ungültiger Inhalt des Parameters '" + prop +
                              "', StringValue erwartet");
      }
    } else if (prop.equals("spec")) {
      try {
        this.spec = ((Value)value).stringValue();
      } catch (Exception exc) {
        throw new IOException("ungültiger Inhalt des Parameters '" + prop +
                              "', StringValue erwartet");
      }
    } else if (prop.equals("function")) {
      if (value instanceof Void) {
        functions.addElement((Void)value);
      } else {
        throw new IOException("ungültiger Inhalt des Parameters '" + prop +
                              "', Void erwartet");
      }
    } else {
      throw new IOException("unbekannter Parameter '" + prop + "'");
    }
  }

  /**
   * Generiert eine Symbol-Beschreibung der Funktion
   */
  public String toString () {
    // Example: the third Sub created, a LongSub named f with parameters a and b, reads
    // de.nordania.ggman.subs.LongSub@3(f)[a,b].
    StringBuffer strb = new StringBuffer(80);
    strb.append(getClass().getName());
    strb.append('@');
    strb.append(subNr);
    if (this.name != null) {
      strb.append('(');
      strb.append(this.name);
      strb.append(')');
    }
    strb.append('[');
    for (int i=0; i<parameters.length; i++) {
      if (i>0) {
        strb.append(",");
      }
      strb.append(((AttributeGetter)parameters[i]).getName());
    }
    strb.append(']');
    return strb.toString();
  }


  // Konstruktor ////////////////////////////////////////////////////////////////

  protected Sub() {
    subNr      = ++subCount;
    attributes = new Hashtable();
    functions  = new FunctionVector();
    // Gives the function vector this Sub as its Attributable, the same object the parameters are
    // bound to in setParameters.
    functions.setAttributable(this);
  }

} // end of de.nordania.ggman.subs.Sub
