/*
 * Arc sine of its single parameter, in radians.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class ASin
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
    // Math.asin returns NaN for inputs outside -1..1.
    return java.lang.Math.asin(d);
  }
}

// EndOfFile
