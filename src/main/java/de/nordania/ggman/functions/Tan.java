/*
 * Numeric function returning the tangent of its single parameter, which Math.tan takes in radians;
 * any other parameter count is rejected when parameters are set.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Tan extends DoubleFunction {

  public void setParameters ( Object[ ] parameters ) throws IllegalArgumentCountException, IllegalArgumentException {
    if (parameters.length != 1) {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }
    super.setParameters(parameters);
  }

  public double doubleValue ( ) throws ValueSourceException {
    return Math.tan(((Value)parameters[0]).doubleValue());
  }

}
