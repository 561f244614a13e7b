/*
 * Script function that calls reset() on the Collection held by its single argument, reporting any
 * failure as a FunctionCallException.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.util.Collection;

public class Reset extends VoidFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    int len = parameters.length;

    if (len != 1)
    {
      throw new IllegalArgumentCountException(this + "{" + len + "}");
    }

    super.setParameters(parameters);
  }

  public void call() throws FunctionCallException
  {
    Object obj   = null;

    try
    {
      obj = ((Value)this.parameters[0]).objectValue();
    }
    catch (Exception e)
    {
      // Any exception thrown while reading the argument is wrapped, runtime ones included.
      throw new FunctionCallException(this + "{" + e.getMessage() + "}");
    }

    // A null object value also fails this test and ends in the error branch.
    if (obj instanceof Collection)
    {
      ((Collection) obj).reset();
    }
    else
    {
      throw new FunctionCallException(this + "{Parameter1 muss eine Collection enthalten}");
    }
  }
}
