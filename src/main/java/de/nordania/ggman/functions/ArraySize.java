package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Returns the element count of its single array parameter.
 */
public class ArraySize
  extends LongFunction
{
  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    int cnt=p.length;
    // Exactly one parameter is allowed.
    if (cnt != 1) {
      throw new IllegalArgumentCountException(this+"{"+cnt+"}");
    }
    super.setParameters(p);
  }

  public long longValue()
    throws ValueSourceException
  {
    try {
      return ((Value)parameters[0]).arrayValue().length;
    }
    catch (ValueSourceException e) {
      // The cause's message is replaced by one naming parameter 0.
      throw new ValueSourceException(this+"{Parameter 0 hat unerwarteten Wert, Array erwartet}");
    }
  }
}

// EndOfFile
