/*
 * Script function that passes argument values to a de.nordania.ggman.subs.Sub and returns that sub
 * as its Value. setParameters checks that the first parameter is such a Sub and that the rest are
 * Values. value copies the rest into an array, hands them over with setParameterValues, and
 * returns the sub object itself.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Sub extends Function
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    int len = parameters.length;

    if (len < 1)
    {
      throw new IllegalArgumentCountException(this + "{" + len + "}");
    }

    if (!(parameters[0] instanceof de.nordania.ggman.subs.Sub))
    {
      throw new IllegalArgumentException(this + "[0] Sub statt " + parameters[0] + " erwartet");
    }

    for (int i = 1; i < len; i++)
    {
      if (!(parameters[i] instanceof Value))
      {
        // The reported index is i + 1, so messages count parameters from 1.
        throw new IllegalArgumentException(this + "[" + (i + 1) + "]" + " Value statt " + parameters[i] + " erwartet");
      }
    }

    super.setParameters(parameters);
  }

  protected Value value() throws ValueSourceException
  {
    de.nordania.ggman.subs.Sub sub = (de.nordania.ggman.subs.Sub) this.parameters[0];
    // One slot fewer than the parameters, because slot 0 holds the sub itself.
    Value[] inPara = new Value[this.parameters.length - 1];

    for (int i = 1; i < this.parameters.length; i++)
    {
      if (this.parameters[i] instanceof Value)
      {
        inPara[i - 1] = (Value) this.parameters[i];
      }
      else
      {
        throw new ValueSourceException(this + "{Parameter " + (i + 1) +
                                       " hat unerwarteten Wert, Value erwartet}");  
      }
    }

    // Any exception from passing the arguments, or from casting a sub that is not a Value, is
    // rewrapped as a ValueSourceException.
    try
    {
      sub.setParameterValues(inPara);
      return (Value) sub;
    }
    catch (Exception e)
    {
      throw new ValueSourceException(this + "{" + e.getMessage() + "}");
    }
  }
}
