/*
 * Script function that converts a Roman numeral string to a long by scanning it from right to
 * left. A numeral smaller than the one to its right is subtracted; any other numeral is added.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class RomanToNumber extends LongFunction
{
  /**
   * Parallel tables: chars[i] has the value numbers[i], and only upper-case letters are listed.
   */
  private static final char[] chars  = {'I', 'V', 'X', 'L', 'C', 'D', 'M'};
  private static final int[] numbers = {   1,   5,  10,  50, 100, 500, 1000};

  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    if (parameters.length != 1)
    {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }

    super.setParameters(parameters);
  }

  public long longValue() throws ValueSourceException
  {
    String roman = ((Value)this.parameters[0]).stringValue();
    int    sum   = 0;
    int    last  = 0;

    for (int i = roman.length() - 1; i >= 0; i--)
    {
      int value = numeralValue(roman.charAt(i));
       
      if (value == 0)
      {
        throw new ValueSourceException(this + " {Parameter 1 (" + roman + ") ist keine römische Zahl (" + roman.charAt(i) + ")");
      }

      if (value < last)
      {
        sum -= value;
      }
      else
      {
        sum += value;
      }
      last = value;
    }

    return sum;
  }
  /**
   * Returns 0 for an unknown character, which longValue turns into an error.
   */
  private static final int numeralValue(char c)
  {
    for (int i = 0; i < 7; i++)
    {
      if (c == chars[i]) return numbers[i];
    }
    return 0;
  }
}
