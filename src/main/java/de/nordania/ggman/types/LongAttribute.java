/*
 * Constant long whose boolean view is true for any nonzero value and whose double view is a
 * widening conversion.
 */
package de.nordania.ggman.types;

public class LongAttribute extends Attribute
                           implements LongValue {

  // Variablen //////////////////////////////////////////////////////////////////

  private long value = 0L;


  // Methoden ///////////////////////////////////////////////////////////////////

  public void setValue(long value) {
    this.value = value;
  }

  public boolean booleanValue() {
    return (value != 0L);
  }

  public long longValue() {
    return value;
  }

  public double doubleValue() {
    // Beyond 2 to the 53rd the double can lose precision, for example 9007199254740993 becomes
    // 9007199254740992.
    return (double)value;
  }

  public String stringValue() {
    return Long.toString(value);
  }

  public Object objectValue() {
    return new Long(value);
  }


  // Konstruktor ////////////////////////////////////////////////////////////////

  public LongAttribute(long value) {
    this.value = value;
  }

} // end of de.nordania.ggman.types.LongAttribute
