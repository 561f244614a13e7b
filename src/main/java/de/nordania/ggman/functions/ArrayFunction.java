/*
 * Base for functions that produce arrays. The final value() wraps arrayValue() in an
 * ArrayAttribute, so subclasses supply only arrayValue().
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.ArrayAttribute;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public abstract class ArrayFunction
  extends Function
  implements de.nordania.ggman.types.ArrayValue
{
  protected final Value value()
    throws ValueSourceException
  {
    return new ArrayAttribute(arrayValue());
  }

  /**
   * Subclasses compute the elements here.
   */
  public abstract Value[] arrayValue()
    throws ValueSourceException;
}

// EndOfFile
