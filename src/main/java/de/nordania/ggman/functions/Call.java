/*
 * Runs several Void parameters in order as one action.
 */
package de.nordania.ggman.functions;

public class Call
  extends VoidFunction
{
  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    int cnt=p.length;
    // At least one parameter is required.
    if (cnt < 1) {
      throw new IllegalArgumentCountException(this+"{"+cnt+"}");
    }
    // The index in the message is one-based.
    for (int i=0;i<cnt;i++) {
      // Each parameter is checked here, so call() can cast without testing.
      if (!(p[i] instanceof de.nordania.ggman.types.Void)) {
        throw new IllegalArgumentException(this+"["+(i+1)+"] Void statt "+p[i]+" erwartet");
      }
    }
    super.setParameters(p);
  }

  public void call()
    throws FunctionCallException
  {
    try {
      // The first failure stops the sequence, so later parameters do not run.
      for (int i=0;i<parameters.length;i++) {
        ((de.nordania.ggman.types.Void)parameters[i]).call();
      }
    }
    catch (Exception e) {
      // Any exception becomes a FunctionCallException carrying the cause's message.
      throw new FunctionCallException(this+"{"+e.getMessage()+"}");
    }
  }
}

// EndOfFile
