/*
 * Smallest whole number not below its single parameter, as a double.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Ceil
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
    double d1 = ((Value)parameters[0]).doubleValue();
    // The result is a double, so 2.1 gives 3.0 and -2.1 gives -2.0.
    return java.lang.Math.ceil(d1);
  }
}

// EndOfFile
