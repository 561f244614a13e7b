/*
 * Script function returning the sign of its argument as a long: 1 for positive, -1 for negative, 0
 * otherwise.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Sgn extends LongFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    if (parameters.length != 1)
    {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }

    super.setParameters(parameters);
  }

  public long longValue() throws ValueSourceException
  {
    double value = ((Value)this.parameters[0]).doubleValue();

    if (value > 0.0) return 1;
    if (value < 0.0) return -1;
    // Zero, negative zero and NaN fail both comparisons and so give 0.
    return 0;
  }
}
