package de.nordania.ggman.functions;

import de.nordania.util.Attributable;
import de.nordania.util.AttributeAccessor;

/**
 * AbstractFunction
 */
public abstract class AbstractFunction
  implements AttributeAccessor
{
  /** The parameters */
  protected Object[] parameters;

  /** The Attributable */
  private Attributable attributable;


  /**
   * Set the parameters. The parameters are NOT checked: you MAY
   * pass invalid parameters to this method, but you may get exceptions 
   * when calling the value() method.
   * This method should check the number and types of the parameters
   * and throw a {@link IllegalArgumentCountException} and a
   * {@link IllegalArgumentException} when parameters are invalid.
   */
  public void setParameters(Object[] params)
    throws IllegalArgumentCountException,IllegalArgumentException
  {
    this.parameters = params;
  }

  /**
   * Set the Attributable.
   * Every AttributeAccessor "knows" the Attributable it belongs to.
   * Calling this method on parameters is a recursive call.
   */
  public void setAttributable(Attributable a)
  {
    // Requires setParameters to have been called first, since the loop reads parameters.
    this.attributable = a;
    for (int i=0;i<parameters.length;i++) {
      Object o = parameters[i];
      if (o instanceof AttributeAccessor) {
        ((AttributeAccessor)o).setAttributable(a);
      }
    }
  }

  /**
   * Return the Attributable
   */
  public Attributable getAttributable()
  {
    return attributable;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("@");
    String s = getClass().getName();
    s = s.substring(Math.max(0,s.lastIndexOf('.')+1));
    sb.append(s);
    sb.append("(");
    // Subclasses build messages from this before parameters are assigned, so parameters may still
    // be null.
    if (parameters != null) {
      for (int i=0;i<parameters.length;i++) {
        if (i>0) { sb.append(", "); }
        if (parameters[i] == null) {
          sb.append("null");
        }
        else {
          sb.append(de.nordania.ggman.types.TypeConstants.toString(parameters[i]));
        }
      }
    }
    sb.append(")");
    return sb.toString();
  }
}
