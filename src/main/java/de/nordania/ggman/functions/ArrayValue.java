/*
 * Returns one element of an array, picked by a one-based index in the second parameter.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class ArrayValue
  extends ObjectFunction
{
  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    int cnt=p.length;
    // Exactly two parameters are allowed: the array and the index.
    if (cnt != 2) {
      throw new IllegalArgumentCountException(this+"{"+cnt+"}");
    }
    super.setParameters(p);
  }

  public Object objectValue()
    throws ValueSourceException
  {
    // cnt advances past each parameter read, so cnt-1 names the parameter that failed.
    int cnt = 0;
    Value arr[] = null;
    try {
      arr = ((Value)parameters[cnt++]).arrayValue();
    }
    catch (ValueSourceException e) {
      throw new ValueSourceException(this+"{Parameter "+(cnt-1)+" hat unerwarteten Wert, Array erwartet}");
    }
    int idx = (int)((Value)parameters[cnt++]).longValue();
    // The index is one-based, so 1 selects arr[0], and 0 or anything above the length is rejected.
    if (idx<1 || idx>arr.length) {
      throw new ValueSourceException(this+"{Parameter "+(cnt-1)+" hat unzulässigen Wert, '"+idx+"' ist außerhalb der ArrayGröße ("+arr.length+")}");
    }
    return arr[idx-1].objectValue();
  }
}

// EndOfFile
