/*
 * Script function that sets named attributes on an Element. The first argument gives the element,
 * and each following pair gives an attribute name and its value. call checks that the first
 * argument resolves to a non-null Element, and set then walks the pairs. Every failure is reported
 * as a FunctionCallException.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;
import de.nordania.ggout.objects.AttributeNotAvailableException;
import de.nordania.ggout.objects.Element;

public class Set extends VoidFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    int len = parameters.length;

    // Needs the element plus at least one name and value pair, so an odd count of three or more;
    // e.g. 5 means two pairs.
    if (len < 3 || len % 2 == 0)
    {
      throw new IllegalArgumentCountException(this + "{" + len + "}");
    }

    super.setParameters(parameters);
  }

  public void call() throws FunctionCallException
  {
    Object obj   = null;

    try
    {
      obj = ((Value)this.parameters[0]).objectValue();
    }
    catch (ValueSourceException vse)
    {
      throw new FunctionCallException(this + "{Parameter 1 hat unerwarteten Wert, Element(e) erwartet}");
    }

    // Checked apart from the type test so that a missing value gets its own message, and
    // obj.getClass() below never runs on null.
    if (obj == null)
    {
      throw new FunctionCallException(this
                                      + "{Parameter 1 (" + this.parameters[0].toString()
                                      + ") hat keinen Wert, Element(e) erwartet}");
    }

    if (obj instanceof Element)
    {
      set((Element) obj);
    }
    else
    {
      throw new FunctionCallException(this
                                      + "{Parameter 1 (" + this.parameters[0].toString()
                                      + ") hat unerwarteten Wert, Element erwartet "
                                      + obj.getClass().getName() + "}");
    }
  }

  private void set(Element el) throws FunctionCallException
  {
    // p points at each pair's value and p - 1 at its name; with 5 parameters p takes 2 and then 4.
    // Names are passed as strings and values as plain objects, and pairs set before a failure stay
    // set.
    for (int p = 2; p < this.parameters.length;)
    {
      try
      {
        el.setAttribute(((Value)this.parameters[p - 1]).stringValue(), ((Value)this.parameters[p]).objectValue());
        p += 2;
      }
      catch (ValueSourceException vse)
      {
        throw new FunctionCallException(this + "{Attributtyp ist ungültig: " + vse.getMessage() + "}");
      }
      catch (AttributeNotAvailableException anae)
      {
        throw new FunctionCallException(this + "{Attribut nicht verfügbar: " + anae.getMessage() + "}");
      }
    }
  }
}
