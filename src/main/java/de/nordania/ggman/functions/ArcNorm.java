/*
 * Reduces an angle into the range -pi..pi. An optional second parameter names the unit: "rad" (the
 * default), "deg" or "grad", in any letter case.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class ArcNorm
  extends DoubleFunction
{
  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    if (p.length <1 || p.length>2) {
      throw new IllegalArgumentCountException(this+"{"+p.length+"}");
    }
    super.setParameters(p);
  }

  public double doubleValue()
    throws ValueSourceException
  {
    // cnt is the zero-based number of the unit parameter, used in the error message.
    int cnt=0,idx=0;

    String unit = null;
    double in = ((Value)parameters[idx]).doubleValue();
    double ret = 0;

    cnt++; idx++;
    if (parameters.length == 2) {
      unit = ((Value)parameters[idx]).stringValue().toLowerCase();
    }

    // pi holds the half-turn in the chosen unit: pi, 180 or 200.
    double pi;

    if (unit == null || unit.equals("rad")) {
      pi = Math.PI;
    }
    else if (unit.equals("deg")) {
      pi = 180;
    }
    else if (unit.equals("grad")) {
      pi = 200;
    }
    else {
      throw new ValueSourceException(this+"{Parameter "+cnt+" hat unerwarteten Wert, 'rad', 'deg' oder 'grad' erwartet}");
    }

    ret = in;
    // The loops step by one half-turn, so 270 deg becomes 90 and -400 deg becomes -40. Time grows
    // with the input's size.
    while (ret>pi) {
      ret -= pi;
    }
    while (ret<-pi) {
      ret += pi;
    }
    return ret;
  }
}

// EndOfFile
