/*
 * String function returning its single parameter's text with leading and trailing characters up to
 * and including the space removed by String.trim.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Trim extends StringFunction {

  public void setParameters ( Object[ ] parameters ) throws IllegalArgumentCountException, IllegalArgumentException {
    if (parameters.length != 1) {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }
    super.setParameters(parameters);
  }

  public String stringValue ( ) throws ValueSourceException {
    return ((Value)parameters[0]).stringValue().trim();
  }

}
