/*
 * Function that cuts part of the first parameter's string. With two parameters it runs from the
 * given start index to the end. With three it runs from the start index up to the exclusive end
 * index.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Substring extends StringFunction {

  public void setParameters ( Object[ ] parameters ) throws IllegalArgumentCountException, IllegalArgumentException {
    if (parameters.length < 2 || parameters.length > 3) {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }
    super.setParameters(parameters);
  }

  public String stringValue ( ) throws ValueSourceException {
    String s = ((Value)parameters[0]).stringValue();
    int vi = (int)((Value)parameters[1]).longValue();
    int bi = 0;
    int ei = 0;
    if (parameters.length == 3) {
      bi = vi;
      ei = (int)((Value)parameters[2]).longValue();
			// Only an end index beyond the string length gets this message. Other bad indices are
			// left to String.substring.
			if (ei > s.length()) {
				throw new ValueSourceException("Wert '" + s + "' hat nicht die angeforderte Zeichenl\u00e4nge " + ei);
			}
    }
    else {
      bi = vi;
      ei = s.length();
    }
    // Example: 'abcdef' with 1 and 3 gives 'bc'.
    return s.substring(bi,ei);
  }

}
