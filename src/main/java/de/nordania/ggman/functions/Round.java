/*
 * Script function that rounds a number to a given count of decimal places, with Math.rint deciding
 * halves.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Round extends DoubleFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    if (parameters.length != 2)
    {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }

    super.setParameters(parameters);
  }

  public double doubleValue() throws ValueSourceException
  {
    double value  = ((Value)this.parameters[0]).doubleValue();
    // E.g. 3.14159 with 2 places: digits is 100, rint(314.159) is 314, and the result is 3.14.
    // Negative places round to tens: 1234 with -1 gives 1230.
    double digits = Math.pow(10.0, ((((Value)this.parameters[1]).longValue())));

    return Math.rint(value * digits) / digits;
  }
}
