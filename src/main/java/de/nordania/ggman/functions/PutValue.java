/*
 * Script function that appends exactly one value to the List held by its first argument. Any other
 * object type, and any failure reading or putting, surfaces as a FunctionCallException.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;
import de.nordania.ggman.util.List;

public class PutValue extends VoidFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    if (parameters.length != 2)
    {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }

    super.setParameters(parameters);
  }
  
  public void call() throws FunctionCallException
  {
    try
    {
      Object obj = ((Value)this.parameters[0]).objectValue();

      if (obj instanceof List)
      {
        ((List) obj).put((Value)this.parameters[1]);
      }
      else
      {
        // Thrown here so that the non-List case shares the catch below, which replaces this
        // message with its own.
        throw new ValueSourceException(this + "{Parameter1 muss ein Hash enthalten}");
      }
    }
    catch (ValueSourceException vse)
    {
      throw new FunctionCallException(this + "{Parameter 1 hat unerwarteten Wert, Object erwartet}");
    }
  }
}
