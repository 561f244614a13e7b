/*
 * Base for constant values: subclasses supply the scalar conversions, and this class adds a
 * one-element array view and a toString built from stringValue.
 */
package de.nordania.ggman.types;

public abstract class Attribute implements Value {

  // Methoden ///////////////////////////////////////////////////////////////////

  public Value[] arrayValue() throws ValueSourceException {
    Value[] ret = new Value[1];
    ret[0] = this;
    return ret;
  }

  public String toString() {
    try {
      return stringValue();
    } catch (Exception exc) {
      // Falls back to the identity form from Object when stringValue fails, so printing an
      // attribute does not throw here.
      return super.toString();
    }
  }

  public abstract boolean booleanValue() throws ValueSourceException;

  public abstract long longValue() throws ValueSourceException;

  public abstract double doubleValue() throws ValueSourceException;

  public abstract String stringValue() throws ValueSourceException;

  public abstract Object objectValue() throws ValueSourceException;

} // end of de.nordania.ggman.types.Attribute
