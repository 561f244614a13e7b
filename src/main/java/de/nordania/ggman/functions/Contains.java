/*
 * Tests whether a container value holds a given value.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueContainer;
import de.nordania.ggman.types.ValueSourceException;

public class Contains
  extends BooleanFunction
{
  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    // Exactly two parameters are allowed: the container and the value sought.
    if (p.length != 2) {
      throw new IllegalArgumentCountException(this+"{"+p.length+"}");
    }
    super.setParameters(p);
  }

  public boolean booleanValue()
    throws ValueSourceException
  {
    // The first parameter's object must be a ValueContainer.
    Object ret = ((Value)parameters[0]).objectValue();
    if (ret instanceof ValueContainer) {
      // The second parameter is passed as a Value, not unwrapped to its object.
      return ((ValueContainer)ret).contains(((Value)parameters[1]));
    }
    throw new ValueSourceException(this+"{Parameter1 muss ein ValueContainer enthalten}");
  }
}

// EndOfFile
