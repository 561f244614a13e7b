/*
 * Script function that prints a stack trace to standard error, labelled with the string form of
 * its optional single argument.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;

public class PrintStack extends VoidFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    int len = parameters.length;

    if (len > 1)
    {
      throw new IllegalArgumentCountException(this + "{" + len + "}");
    }

    super.setParameters(parameters);
  }

  public void call() throws FunctionCallException
  {
    String message = null;

    try
    {
      if (this.parameters.length > 0)
      {
        message = (((Value)this.parameters[0]).stringValue());
      }
    }
    catch (Exception e)
    {
      // If converting the argument fails, the failure text becomes the label, so the trace is
      // still printed.
      message = this + "{" + e.getMessage() + "}";
    }

    // With no argument, message stays null and StackMessage falls back to its default label.
    new StackMessage(message).printStackTrace();
  }
}
