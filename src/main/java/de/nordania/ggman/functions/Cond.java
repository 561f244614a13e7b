/*
 * Picks one of two values by a boolean condition.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Cond
  extends ObjectFunction
{
  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    // Exactly three parameters are allowed: condition, then-value and else-value.
    if (p.length != 3) {
      throw new IllegalArgumentCountException(this+"{"+p.length+"}");
    }
    super.setParameters(p);
  }

  public Object objectValue()
    throws ValueSourceException
  {
    boolean b = ((Value)parameters[0]).booleanValue();
    // Only the chosen branch is evaluated.
    return (b ? ((Value)parameters[1]).objectValue() : ((Value)parameters[2]).objectValue());
  }
}

// EndOfFile
