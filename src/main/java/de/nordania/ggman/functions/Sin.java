/*
 * Script function returning the sine of its single argument, taken in radians as Math.sin
 * requires; e.g. 0 gives 0.0 and pi/2 gives 1.0.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Sin extends DoubleFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    if (parameters.length != 1)
    {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }

    super.setParameters(parameters);
  }

  public double doubleValue() throws ValueSourceException
  {
    return Math.sin(((Value)this.parameters[0]).doubleValue());
  }
}
