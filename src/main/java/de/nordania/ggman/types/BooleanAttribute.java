/*
 * Constant boolean whose numeric views are 1 and 0 and whose text is the TRUE or FALSE constant.
 */
package de.nordania.ggman.types;

public class BooleanAttribute extends Attribute
                               implements BooleanValue {

  // Variablen //////////////////////////////////////////////////////////////////

  private boolean value = false;


  // Methoden ///////////////////////////////////////////////////////////////////

  public void setValue(boolean value) {
    this.value = value;
  }

  public boolean booleanValue() {
    return value;
  }

  public long longValue() {
    return (value)?1L:0L;
  }

  public double doubleValue() {
    return (value)?1D:0D;
  }

  public String stringValue() {
    // AttributeFactory.createAttribute(String) turns these constants back into a BooleanAttribute,
    // so the text converts back to the same value.
    return (value)?(TRUE):(FALSE);
  }

  public Object objectValue() {
    return new Boolean(value);
  }


  // Konstruktor ////////////////////////////////////////////////////////////////

  public BooleanAttribute(boolean value) {
    this.value = value;
  }

} // end of de.nordania.ggman.types.BooleanAttribute
