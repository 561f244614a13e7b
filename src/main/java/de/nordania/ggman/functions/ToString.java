/*
 * String function turning its single parameter into text. An array value becomes its elements'
 * strings joined by comma and space; any other value gives its own stringValue.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.ArrayValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class ToString extends StringFunction {

  static private final String DELIM = ", ";

  public void setParameters ( Object[ ] parameters ) throws IllegalArgumentCountException, IllegalArgumentException {
    if (parameters.length != 1) {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }
    super.setParameters(parameters);
  }

  public String stringValue ( ) throws ValueSourceException {
    Value v = (Value)parameters[0];

    StringBuffer sb = new StringBuffer();
    // Example: elements 1, 2 and 3 give '1, 2, 3'; an empty array gives an empty string, and a
    // single element gets no delimiter.
    if (v instanceof ArrayValue) {
      Value vv[] = v.arrayValue();
      for (int n = 0; n < vv.length; n++) {
        if (n > 0) {
          sb.append(DELIM);
        }
        sb.append(vv[n].stringValue());
      }
    }
    else {
      sb.append(v.stringValue());
    }
    return sb.toString();
  }

}
