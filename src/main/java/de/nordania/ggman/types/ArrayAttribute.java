/*
 * Holds an array of Values and answers only the array, string and object views; the scalar
 * conversions always throw, with the element count in the message.
 */
package de.nordania.ggman.types;

public class ArrayAttribute extends Attribute
                            implements ArrayValue {

  // Variablen //////////////////////////////////////////////////////////////////

  private Value[] value = new Value[0];


  // Methoden ///////////////////////////////////////////////////////////////////

  public void setValue(Value[] value) {
    this.value = value;
  }

  public boolean booleanValue() throws ValueSourceException {
    throw new ValueSourceException("Value[" +value.length+ "]");
  }

  public long longValue() throws ValueSourceException {
    throw new ValueSourceException("Value[" +value.length+ "]");
  }

  public double doubleValue() throws ValueSourceException {
    throw new ValueSourceException("Value[" +value.length+ "]");
  }

  public String stringValue() {
    StringBuffer strb = new StringBuffer();
    // Element strings are joined with no separator, so elements true and 5 give true5.
    for (int i=0; i<value.length; i++) {
      strb.append(value[i].toString());
    }
    return strb.toString();
  }

  public Object objectValue() {
    // Returns the attribute itself and not the array, so callers get the wrapper.
    return this;
  }

  public Value[] arrayValue() {
    return value;
  }


  // Konstruktor ////////////////////////////////////////////////////////////////

  public ArrayAttribute(Value[] value) {
    setValue(value);
  }

} // end of de.nordania.ggman.types.ArrayAttribute
