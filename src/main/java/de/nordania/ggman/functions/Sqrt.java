/*
 * Script function returning the square root of its single argument via Math.sqrt, which gives NaN
 * for negative input instead of throwing; e.g. 9 gives 3.0.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Sqrt extends DoubleFunction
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
    return Math.sqrt(((Value)this.parameters[0]).doubleValue());
  }
}
