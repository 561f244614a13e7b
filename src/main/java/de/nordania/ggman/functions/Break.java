/*
 * Signals a loop break by setting the Language.BREAK attribute on the bound attribute store.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.Language;
import de.nordania.ggman.types.BooleanAttribute;
import de.nordania.ggman.types.BooleanValue;

public class Break
  extends VoidFunction
{
  /**
   * One shared true value is reused on every call.
   */
  private static final BooleanValue BREAK_VALUE = new BooleanAttribute(true);

  public void setParameters(Object[] p)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    int cnt=p.length;
    // No parameters are allowed.
    if (cnt > 0) {
      throw new IllegalArgumentCountException(this+"{"+cnt+"}");
    }
    super.setParameters(p);
  }


  public void call()
    throws FunctionCallException
  {
    // setAttributable must have been called first, or there is no store to write to.
    getAttributable().setAttribute(Language.BREAK,BREAK_VALUE);
  }
}

// EndOfFile
