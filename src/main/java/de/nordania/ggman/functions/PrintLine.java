/*
 * Script function that writes the string form of its single argument to standard output, followed
 * by a line break.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;

public class PrintLine extends VoidFunction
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
    try
    {
      System.out.println((((Value)this.parameters[0]).stringValue()));
    }
    catch (Exception e)
    {
      // The cause's message is kept inside the braces, so the error names both this function and
      // what went wrong.
      throw new FunctionCallException(this + "{" + e.getMessage() + "}");
    }
  }
}
