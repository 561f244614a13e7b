/*
 * Script function returning its single argument rounded to the nearest whole number as a double.
 * Math.rint sends halves to the even neighbour, so 2.5 gives 2.0 and 3.5 gives 4.0.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Rint extends DoubleFunction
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
    return Math.rint(((Value)this.parameters[0]).doubleValue());
  }
}
