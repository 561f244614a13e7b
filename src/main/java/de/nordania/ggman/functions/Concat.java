/*
 * Joins the string forms of two or more parameters.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Concat
  extends StringFunction
{
  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    // Fewer than two parameters are rejected.
    if (p.length < 2) {
      throw new IllegalArgumentCountException(this+"{"+p.length+"}");
    }
    super.setParameters(p);
  }

  public String stringValue()
    throws ValueSourceException
  {
    StringBuffer sb = new StringBuffer();
    for (int i=0;i<parameters.length;i++) {
      // Parameters are appended in order, so ("a", 1, "b") gives "a1b" when 1 reads as "1".
      sb.append(((Value)parameters[i]).stringValue());
    }
    return sb.toString();
  }
}

// EndOfFile
