/*
 * Script function returning a random double between min, inclusive, and max, exclusive, where min
 * defaults to 0.0 and max to 1.0.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Rand extends DoubleFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    if (parameters.length > 2)
    {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }

    super.setParameters(parameters);
  }

  public double doubleValue() throws ValueSourceException
  {
    double min = 0.0;
    double max = 1.0;

    if (this.parameters.length >= 1)
    {
      min = ((Value)this.parameters[0]).doubleValue();
    }
    if (this.parameters.length == 2)
    {
      max = ((Value)this.parameters[1]).doubleValue();
    }
    // Scales Math.random() into the range; e.g. min 2 and max 5 give 2 plus up to just under 3.
    // With min above max the result runs downward from min instead.
    return Math.random() * (max - min) + min;
  }
}
