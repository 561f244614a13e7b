/*
 * String function returning one token of the first parameter. The string is split at any character
 * of the second parameter, and the third parameter chooses the token by number.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

import java.util.StringTokenizer;

public class Token extends StringFunction {

  public void setParameters ( Object[ ] parameters ) throws IllegalArgumentCountException, IllegalArgumentException {
    if (parameters.length != 3) {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }
    super.setParameters(parameters);
  }

  public String stringValue ( ) throws ValueSourceException {
    String source = ((Value)parameters[0]).stringValue();
    String delim = ((Value)parameters[1]).stringValue();
    int nummer = (int)((Value)parameters[2]).longValue();
    StringTokenizer st = new StringTokenizer(source,delim);
    // Tokens count from 1. A number of zero or less, or above the token count, ends the loop with
    // an empty string. Example: 'a;b;c', ';', 2 gives 'b'.
    int i = 1;
    while (st.hasMoreTokens()) {
      String nt = st.nextToken();
      if (i == nummer) {
        return nt;
      }
      i++;
    }
    return "";
  }

}
