/*
 * Statement writing a line to the TextOutputFile held in the first parameter. The remaining
 * parameters are concatenated with no separator and passed to a single writeln call.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.files.TextOutputFile;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class WriteLine extends VoidFunction {

  public void setParameters ( Object[ ] parameters ) throws IllegalArgumentCountException, IllegalArgumentException {
    int np = parameters.length;
    if (np < 2) {
      throw new IllegalArgumentCountException(this + "{" + np + "}");
    }
    super.setParameters(parameters);
  }

  public void call ( ) throws FunctionCallException {
    try {
      // A plain OutputFile is not enough here, because writeln needs TextOutputFile; the check
      // runs before the other parameters are evaluated.
      if (!(((Value)parameters[0]).objectValue() instanceof TextOutputFile)) {
        throw new FunctionCallException(this + "{Parameter 1 hat unerwarteten Wert, TextOutputFile erwartet}");
      }
      TextOutputFile f = null;
      String text = null;
      // Example: parameters file, 'x=', 5 write the line 'x=5'.
      if (parameters.length > 2) {
        StringBuffer sb = new StringBuffer();
        for (int n = 1; n < parameters.length; n++) {
          sb.append(((Value)parameters[n]).stringValue());
        }
        text = sb.toString();
      }
      else {
        text = ((Value)parameters[1]).stringValue();
      }
      f = (TextOutputFile)((Value)parameters[0]).objectValue();
      f.writeln(text);
    }
    catch (ValueSourceException vse) {
      // Only ValueSourceException is translated here; the FunctionCallException from the type
      // check propagates unchanged, and the original message is dropped.
      throw new FunctionCallException(this + "{Parameter haben unerwartete Werte}");
    }
  }

}
