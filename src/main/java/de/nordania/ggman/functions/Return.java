/*
 * Script function that sets the BREAK attribute to true and the RETURN attribute to its single
 * argument, both on the holder returned by getAttributable().
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.Language;
import de.nordania.ggman.types.BooleanAttribute;
import de.nordania.ggman.types.BooleanValue;

public class Return extends VoidFunction
{
  /**
   * One shared true value, stored again on every call.
   */
  private static final BooleanValue BREAK_VALUE = new BooleanAttribute(true);

  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    int len = parameters.length;

    if (len != 1)
    {
      throw new IllegalArgumentCountException(this + "{" + len + "}");
    }

    // A Void argument is refused at setup, so RETURN is never given a Void by this function.
    if (parameters[0] instanceof de.nordania.ggman.types.Void)
    {
      throw new IllegalArgumentException(this + "{Typ Value erwartet}");
    }

    super.setParameters(parameters);
  }

  public void call() throws FunctionCallException
  {
    // BREAK is set before RETURN on the same holder.
    getAttributable().setAttribute(Language.BREAK, BREAK_VALUE);
    getAttributable().setAttribute(Language.RETURN, this.parameters[0]);
  }
}
