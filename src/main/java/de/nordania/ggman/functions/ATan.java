/*
 * Arc tangent of its single parameter, in radians.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class ATan
  extends DoubleFunction
{
  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    // Exactly one parameter is allowed.
    if (p.length != 1) {
      throw new IllegalArgumentCountException(this+"{"+p.length+"}");
    }
    super.setParameters(p);
  }

  public double doubleValue()
    throws ValueSourceException
  {
    double d = ((Value)parameters[0]).doubleValue();
    // The result lies between -pi/2 and pi/2.
    return java.lang.Math.atan(d);
  }
}

// EndOfFile
