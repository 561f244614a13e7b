/*
 * Base for functions with a boolean result. The final value() wraps booleanValue() in a
 * BooleanAttribute.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.BooleanAttribute;
import de.nordania.ggman.types.BooleanValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public abstract class BooleanFunction
  extends Function
  implements BooleanValue
{
  protected final Value value()
    throws ValueSourceException
  {
    return new BooleanAttribute(booleanValue());
  }

  /**
   * Subclasses compute the result here.
   */
  public abstract boolean booleanValue()
    throws ValueSourceException;
}

// EndOfFile
