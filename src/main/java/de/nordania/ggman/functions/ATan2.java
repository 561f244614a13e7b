/*
 * Two-argument arc tangent, giving the angle of the point in radians.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class ATan2
  extends DoubleFunction
{
  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    // Exactly two parameters are allowed.
    if (p.length != 2) {
      throw new IllegalArgumentCountException(this+"{"+p.length+"}");
    }
    super.setParameters(p);
  }

  public double doubleValue()
    throws ValueSourceException
  {
    double d1 = ((Value)parameters[0]).doubleValue();
    double d2 = ((Value)parameters[1]).doubleValue();
    // The first parameter is y and the second is x, so (1, -1) gives 3pi/4.
    return java.lang.Math.atan2(d1,d2);
  }
}

// EndOfFile
