/*
 * Sums two or more parameters as doubles.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Add
  extends DoubleFunction
{
  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    // A single parameter is rejected.
    if (p.length <= 1) {
      throw new IllegalArgumentCountException(this+"{"+p.length+"}");
    }
    super.setParameters(p);
  }

  public long longValue()
    throws ValueSourceException
  {
    // The sum is rounded half-to-even, so 1.5 + 1 gives 2.
    return (long)java.lang.Math.rint(doubleValue());
  }

  public double doubleValue()
    throws ValueSourceException
  {
    // Each parameter is read as a double, so whole-number input also sums in double precision.
    double x = 0;
    for (int i=0;i<parameters.length;i++) {
      x += ((Value)parameters[i]).doubleValue();
    }
    return x;
  }
}

// EndOfFile
