/*
 * Script function that replaces the first occurrence of a search string in a text with a
 * replacement string.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class ReplaceString extends StringFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    if (parameters.length != 3)
    {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }

    super.setParameters(parameters);
  }

  public String stringValue() throws ValueSourceException
  {
    String s = ((Value)this.parameters[0]).stringValue();
    String r = ((Value)this.parameters[1]).stringValue();
    String n = ((Value)this.parameters[2]).stringValue();

    // E.g. "a-b-c" with "-" and "+" gives "a+b-c". Text with no match is returned as is, and an
    // empty search string matches at index 0, so the replacement is prepended.
    int start = s.indexOf(r);

    if (start >= 0)
    {
      return s.substring(0, start) + n + s.substring(start + r.length());
    }
    else
    {
      return s;
    }
  }
}
