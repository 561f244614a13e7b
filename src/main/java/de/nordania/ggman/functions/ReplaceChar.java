/*
 * Script function that replaces single characters in a text. The first argument is the text, and
 * every following pair gives a character to find and the character to put in its place.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class ReplaceChar extends StringFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    // An odd count means the text plus complete pairs; a lone text argument is allowed and comes
    // back unchanged.
    if (parameters.length % 2 != 1)
    {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }
    super.setParameters(parameters);
  }

  public String stringValue() throws ValueSourceException
  {
    StringBuffer r      = new StringBuffer (((Value)this.parameters[0]).stringValue());
    // E.g. 5 parameters give (5 - 1) / 2 = 2 pairs.
    int    cl     = (this.parameters.length - 1) / 2;
    char[] search = new char[cl];
    char[] replace = new char[cl];
    String sc, rc;

    for (int i = 0; i < cl; i++)
    {
      sc = ((Value)this.parameters[i * 2 + 1]).stringValue();
      rc = ((Value)this.parameters[i * 2 + 2]).stringValue();
      // Both search and replacement must be exactly one character long, so an empty string is
      // rejected as well.
      if (sc.length() != 1)
      {
        throw new ValueSourceException(this + "{Parameter" + (i * 2 + 2) +
                                       "(" + sc + ") muss ein einzelnes Zeichen sein }");
      }
      if (rc.length() != 1)
      {
        throw new ValueSourceException(this + "{Parameter" + (i * 2 + 2) +
                                       "(" + rc + ") muss ein einzelnes Zeichen sein }");
      }
      search[i]  = sc.charAt(0);
      replace[i] = rc.charAt(0);
    }

    // Each position is tested against every pair in order, and later pairs see the result of
    // earlier ones: with pairs a→b and b→c, an 'a' ends up as 'c'.
    for (int i = 0; i < r.length(); i++)
    {
      for (int c = 0; c < cl; c++)
      {
        if (r.charAt(i) == search[c])
        {
          r.setCharAt(i, replace[c]);
        }
      }
    }

    return r.toString();
  }
}
