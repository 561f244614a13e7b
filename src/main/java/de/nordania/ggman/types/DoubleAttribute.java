/*
 * Constant double with boolean, long and string views derived from it.
 */
package de.nordania.ggman.types;

public class DoubleAttribute extends Attribute
                             implements DoubleValue {

  // Variablen //////////////////////////////////////////////////////////////////

  private double value = 0D;


  // Methoden ///////////////////////////////////////////////////////////////////

  public void setValue(double value) {
    this.value = value;
  }

  public boolean booleanValue() throws ValueSourceException {
    // Any nonzero value counts as true, NaN included; -0.0 compares equal to 0 and counts as
    // false.
    return (value != 0D);
  }

  public long longValue() throws ValueSourceException {
    // The Java cast truncates toward zero, so -2.7 gives -2, and NaN gives 0.
    return (long)value;
  }

  public double doubleValue() throws ValueSourceException {
    return value;
  }

  public String stringValue() {
    return Double.toString(value);
  }

  public Object objectValue() {
    return new Double(value);
  }


  // Konstruktor ////////////////////////////////////////////////////////////////

  public DoubleAttribute(double value) {
    this.value = value;
  }

} // end of de.nordania.ggman.types.DoubleAttribute
