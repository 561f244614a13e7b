package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Absolute value of its single parameter.
 */
public class Abs
  extends DoubleFunction
{
  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    if (p.length != 1) {
      throw new IllegalArgumentCountException(this+"{"+p.length+"}");
    }
    super.setParameters(p);
  }

  public long longValue()
    throws ValueSourceException
  {
    // Math.rint rounds halves to even, so -2.5 gives 2.
    return (long)java.lang.Math.rint(doubleValue());
  }

  /**
   * The long form is derived from this double result.
   */
  public double doubleValue()
    throws ValueSourceException
  {
    return java.lang.Math.abs(((Value)parameters[0]).doubleValue());
  }
}

// EndOfFile
