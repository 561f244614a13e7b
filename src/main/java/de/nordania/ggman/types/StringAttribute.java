/*
 * Constant string whose other views parse the text on each call and throw a ValueSourceException
 * carrying the text when it does not fit.
 */
package de.nordania.ggman.types;

public class StringAttribute extends Attribute
                              implements StringValue {

  // Variablen //////////////////////////////////////////////////////////////////

  private String value = "";


  // Methoden ///////////////////////////////////////////////////////////////////

  public void setValue(String value) {
    // Null is stored as the empty string, so the conversions never see null.
    this.value = (value != null)?value:"";
  }

  public boolean booleanValue() throws ValueSourceException {
    // Matching is exact and case-sensitive: true and false convert, while TRUE or 1 throw.
    if (value.equals(BooleanValue.TRUE)) {
      return true;
    } else

    if (value.equals(BooleanValue.FALSE)) {
      return false;
    }
    throw new ValueSourceException(value);
  }

  public long longValue() throws ValueSourceException {
    try {
      // Long.parseLong rejects decimals, so 1.5 throws here, while doubleValue accepts both 1.5
      // and 1e3.
      return Long.parseLong(value);
    } catch (NumberFormatException exc) {
      throw new ValueSourceException(value);
    }
  }

  public double doubleValue() throws ValueSourceException {
    try {
      return new Double(value).doubleValue();
    } catch (NumberFormatException exc) {
      throw new ValueSourceException(value);
    }
  }

  public String stringValue() {
    return value;
  }

  public Object objectValue() {
    return stringValue();
  }


  // Konstruktor ////////////////////////////////////////////////////////////////

  public StringAttribute(String value) {
    setValue(value);
  }

} // end of de.nordania.ggman.types.StringAttribute
