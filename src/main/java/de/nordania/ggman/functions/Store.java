/*
 * Script function that hands its second argument, a Value, to set() on its first argument, an
 * AttributeGetter. Both types are checked when the parameters are set, and a ValueSourceException
 * from set() becomes a FunctionCallException.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.AttributeGetter;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Store extends VoidFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    int len = parameters.length;

    if (len != 2)
    {
      throw new IllegalArgumentCountException(this + "{" + len + "}");
    }

    // Checking at setup lets call cast both parameters directly, so a wrong type is reported
    // before any call runs.
    if (!(parameters[0] instanceof AttributeGetter))
    {
      throw new IllegalArgumentException(this + "[" + 0 + "]" + " Variable erwartet");
    }

    if (!(parameters[1] instanceof Value))
    {
      throw new IllegalArgumentException(this + "[" + 0 + "]" + " Value erwartet");
    }

    super.setParameters(parameters);
  }

  public void call() throws FunctionCallException
  {
    try
    {
      ((AttributeGetter) this.parameters[0]).set((Value)this.parameters[1]);
    }
    catch (ValueSourceException vse)
    {
      throw new FunctionCallException(this + ", " + vse.getMessage());
    }      
  }
}
