/*
 * Logical AND of two or more parameters.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class And
  extends BooleanFunction
{
  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    // At least two parameters are required.
    if (p.length <= 1) {
      throw new IllegalArgumentCountException(this+"{"+p.length+"}");
    }
    super.setParameters(p);
  }

  public boolean booleanValue()
    throws ValueSourceException
  {
    // Evaluation stops at the first false, so later parameters are not evaluated then.
    for (int i=0;i<parameters.length;i++) {
      if (!((Value)parameters[i]).booleanValue()) {
        return false;
      }
    }
    return true;
  }
}

// EndOfFile
