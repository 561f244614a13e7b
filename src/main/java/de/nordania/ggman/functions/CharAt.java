/*
 * Returns the one-character string at a position in the first parameter.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class CharAt
  extends StringFunction
{
  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    // Exactly two parameters are allowed: the string and the index.
    if (p.length != 2) {
      throw new IllegalArgumentCountException(this+"{"+p.length+"}");
    }
    super.setParameters(p);
  }

  public String stringValue()
    throws ValueSourceException
  {
    String s = ((Value)parameters[0]).stringValue();
    // The index is zero-based, unlike ArrayValue's, so ("abc", 1) gives "b".
    int idx = (int)((Value)parameters[1]).longValue();
    try {
      return new Character(s.charAt(idx)).toString();
    }
    catch (StringIndexOutOfBoundsException e) {
      // A negative index also lands here, with the same message.
      throw new ValueSourceException(this+"{Parameter 2 ("+parameters[1].toString()+") ist größer als die Stringlänge "+s.length()+" }");
    }
  }
}

// EndOfFile
