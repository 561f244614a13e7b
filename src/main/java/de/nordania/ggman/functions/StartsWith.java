/*
 * Script function that tests whether the string form of its first argument begins with that of its
 * second. E.g. "gauge" and "ga" give true, and an empty prefix always gives true.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class StartsWith extends BooleanFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    if (parameters.length != 2)
    {
      throw new IllegalArgumentCountException(this + "{" + parameters.length + "}");
    }

    super.setParameters(parameters);
  }

  public boolean booleanValue() throws ValueSourceException
  {
    return ((Value)this.parameters[0]).stringValue().startsWith(((Value)this.parameters[1]).stringValue());
  }
}
