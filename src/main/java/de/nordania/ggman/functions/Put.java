/*
 * Script function that adds to a List or a Map, chosen by the runtime type of the first argument's
 * object value. For a List, each following argument is put in order. For a Map, the following
 * arguments are read as consecutive key and value pairs. Any cast, conversion or storage failure
 * ends the call with a FunctionCallException, and entries stored before the failure stay in place.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;
import de.nordania.ggman.util.List;
import de.nordania.ggman.util.Map;

public class Put extends VoidFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    // Only the minimum of target plus one value can be checked here, because the Map pairing rule
    // depends on the target type, which is known only in call.
    if (parameters.length < 2)
    {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }

    super.setParameters(parameters);
  }

  public void call() throws FunctionCallException
  {
    List     list         = null;
    Map hash         = null;
    Object   accessValue  = null;

    try
    {
      accessValue = ((Value)this.parameters[0]).objectValue();
    }
    catch (ValueSourceException vse)
    {
      throw new FunctionCallException(this + "{Parameter 1 hat unerwarteten Wert, List oder Map erwartet}");
    }

    if (accessValue instanceof List)
    {
      list = (List) accessValue;
      // The index advances only after a successful put, so the number in an error message is the
      // parameter that failed.
      for (int p = 1; p < this.parameters.length;)
      {
        try
        {
          list.put((Value)this.parameters[p]);
          p++;
        }
        catch (ClassCastException cce)
        {
          throw new FunctionCallException(this + "{Parameter " + p + " hat unerwarteten Wert, Value erwartet}");
        }
        catch (ValueSourceException vse)
        {
          throw new FunctionCallException(this + ", " + vse.getMessage());
        }
      }
    }
    else if (accessValue instanceof Map)
    {
      // The target plus whole pairs gives an odd total; e.g. 5 parameters give two pairs, while 4
      // would leave a key without a value.
      if (this.parameters.length % 2 == 0)
      {
        throw new FunctionCallException(this + "{Unerwartete Parameteranzahl, eine Map erwartet Schlüssel-/Valuepaare}");
      }

      hash = (Map) accessValue;
      // The bound length - 1 keeps p + 1 in range; with 5 parameters p takes 1 and then 3.
      for (int p = 1; p < this.parameters.length - 1;)
      {
        Value key   = null;
        Value value = null;

        try
        {
          key = (Value)this.parameters[p];
        }
        catch (ClassCastException cce)
        {
          throw new FunctionCallException(this + "{Parameter " + p + " hat unerwarteten Wert, Value erwartet}");
        }

        try
        {
          value = (Value)this.parameters[p + 1];
        }
        catch (ClassCastException cce)
        {
          throw new FunctionCallException(this + "{Parameter " + (p + 1) + " hat unerwarteten Wert, Value erwartet}");
        }

        try
        {
          hash.put(key, value);
          p += 2;
        }
        catch (ValueSourceException vse)
        {
          throw new FunctionCallException(this + ", " + vse.getMessage());
        }
      }
    }
    else
    {
      throw new FunctionCallException(this + "{Parameter 1 hat unerwarteten Wert, List oder Map erwartet}");
    }
  }
}
