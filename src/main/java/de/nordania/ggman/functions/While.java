/*
 * Loop statement. The first parameter is a condition value, and every later parameter is a Void
 * statement run in order on each pass while the condition holds.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.Void;

public class While extends VoidFunction {

  public void setParameters ( Object[ ] parameters ) throws IllegalArgumentCountException, IllegalArgumentException {
    int np = parameters.length;
    if (np < 2) {
      throw new IllegalArgumentCountException(this + "{" + np + "}");
    }
    // Index 0 is the condition and is not checked here; the message gives the 1-based position of
    // the bad parameter.
    for (int n = 1; n < np; n++) {
      if (!(parameters[n] instanceof Void)) {
        throw new IllegalArgumentException(
          this + "[" + (n + 1) + "]" +
          " Void statt " + parameters[n] + " erwartet"
        );
      }
    }
    super.setParameters(parameters);
  }

  public void call ( ) throws FunctionCallException {
    try {
      // The condition is evaluated again before each pass, so the statements must change what it
      // reads or the loop does not end.
      while (((Value)parameters[0]).booleanValue()) {
        for (int n = 1; n < parameters.length; n++) {
          ((Void)parameters[n]).call();
        }
      }
    }
    catch (Exception e) {
      // Any exception, including one from evaluating the condition, is rewrapped keeping only its
      // message.
      throw new FunctionCallException(e.getMessage());
    }
  }

}
