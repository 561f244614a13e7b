/*
 * Base for script functions whose result is a string: subclasses supply stringValue, and value
 * wraps that result in a new StringAttribute on each call.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.StringAttribute;
import de.nordania.ggman.types.StringValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public abstract class StringFunction extends Function implements StringValue
{
  /**
   * Final, so every string function builds its Value the same way.
   */
  protected final Value value() throws ValueSourceException
  {
    return new StringAttribute(stringValue());
  }

  public abstract String stringValue() throws ValueSourceException;
}
