/*
 * Wraps an arbitrary object and converts it on demand: Boolean and Number values convert directly,
 * a wrapped Value is delegated to, and anything else is parsed from its toString. When the wrapped
 * object is an AttributeAccessor, the Attributable is passed on to it, so it is bound whether
 * setAttributable or setValue is called first.
 */
package de.nordania.ggman.types;

import de.nordania.util.Attributable;
import de.nordania.util.AttributeAccessor;

public class ObjectAttribute extends Attribute
                             implements ObjectValue, AttributeAccessor {

  // Variablen //////////////////////////////////////////////////////////////////

  private Attributable attributable;
  private Object value = null;


  // Methoden ///////////////////////////////////////////////////////////////////

  public void setAttributable(Attributable element) {
    attributable = element;
    if (value != null) {
      if (value instanceof AttributeAccessor) {
        ((AttributeAccessor)value).setAttributable(element);
      }
    }
  }

  public Attributable getAttributable() {
    return attributable;
  }

  public void setValue(Object value) {
    this.value = value;
    // A value set before any Attributable exists is bound later by setAttributable.
    if ((this.value != null) && (attributable != null)) {
      if (value instanceof AttributeAccessor) {
        ((AttributeAccessor)this.value).setAttributable(attributable);
      }
    }
  }

  public boolean booleanValue() throws ValueSourceException {
    if (value instanceof Boolean) {
      return ((Boolean)value).booleanValue();
    } else

    if (value instanceof Value) {
      return ((Value)value).booleanValue();
    }
    // Other objects never throw here: only a toString of exactly lowercase true gives true, and
    // anything else gives false.
    return value.toString().equals(BooleanValue.TRUE);
  }

  public long longValue() throws ValueSourceException {
    if (value instanceof Number) {
      // Number.longValue truncates, so a wrapped Double of 2.9 gives 2.
      return ((Number)value).longValue();
    } else

    if (value instanceof Value) {
      return ((Value)value).longValue();
    }
    try {
      // A parse failure, such as an object printing as 12a, becomes a ValueSourceException
      // carrying that text.
      return Long.parseLong(value.toString());
    } catch (Exception exc) {
      throw new ValueSourceException(value.toString());
    }
  }

  public double doubleValue() throws ValueSourceException {
    if (value instanceof Number) {
      return ((Number)value).doubleValue();
    } else

    if (value instanceof Value) {
      return ((Value)value).doubleValue();
    }
    try {
      return new Double(value.toString()).doubleValue();
    } catch (NumberFormatException exc) {
      throw new ValueSourceException(value.toString());
    }
  }

  public String stringValue() throws ValueSourceException {
    if (value instanceof Value) {
      return ((Value)value).stringValue();
    }
    return value.toString();
  }

  public Value[] arrayValue() throws ValueSourceException {
    if (value instanceof Value) {
      return ((Value)value).arrayValue();
    }
    // An object that is not a Value gets the one-element array holding this attribute.
    return super.arrayValue();
  }

  public Object objectValue() {
    return value;
  }


  // Konstruktor ////////////////////////////////////////////////////////////////

  public ObjectAttribute(Object value) {
    setValue(value);
  }


} // end of de.nordania.ggman.types.ObjectAttribute
