/*
 * Numeric function that subtracts each parameter after the first from the first, working left to
 * right; at least two parameters are required.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Subtract extends DoubleFunction {

  public void setParameters ( Object[ ] parameters ) throws IllegalArgumentCountException, IllegalArgumentException {
    if (parameters.length < 2) {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }
    super.setParameters(parameters);
  }

  public long longValue ( ) throws ValueSourceException {
    // Math.rint rounds halves to the even neighbour, so 2.5 yields 2 and 3.5 yields 4.
    return (long)Math.rint(doubleValue());
  }

  public double doubleValue ( ) throws ValueSourceException {
    double result = ((Value)parameters[0]).doubleValue();
    // Example: parameters 10, 3 and 2 give 10 - 3 - 2 = 5.
    for (int n = 1; n < parameters.length; n++) {
      result -= ((Value)parameters[n]).doubleValue();
    }
    return result;
  }

}
