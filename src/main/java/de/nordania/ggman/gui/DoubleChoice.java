/*
 * Offers doubles from the "value" and "default" properties as a drop-down list and returns the
 * chosen one. Properties must be set before getValueComponent builds the list; doubleValue reads
 * the list from the latest such call.
 */
package de.nordania.ggman.gui;

import de.nordania.ggman.types.Value;

import java.awt.Choice;
import java.awt.Component;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * DoubleChoice repraesentiert einen Datentyp basierend auf einen double Wert.
 *
 * Die Werte werden durch "select"'s vorgegeben und sind als Auswahlliste zu
 * erkennen.
 *
 */
public class DoubleChoice
  extends DoubleGui
{

  private Choice choice;

  /**
   * Distinct options in setting order; duplicates are skipped by Double equality.
   */
  private Vector<Double> values = new Vector<Double>();

  public Component getValueComponent()
  {
    choice = new Choice();
    for (Enumeration e = values.elements();
         e.hasMoreElements(); )
      choice.add(e.nextElement().toString());
    try
    {
      // Default 2 becomes "2.0", the same text its entry got, so it is found and selected.
      if (getDefault() != null)
        choice.select(new Double(getDefault().doubleValue()).toString());
    }
    catch (Exception ex)
    {
    }
    return choice;
  }

  public double doubleValue()
  {
    return (new Double(choice.getSelectedItem())).doubleValue();
  }

  /**
   * setProperty ist erweitert um das Setzen von Parameter in
   * dieser Klasse...
   *
   *  'value = <float>'
   *  'default = <float>'
   *
   */
  public void setProperty(String name, Object obj)
    throws IOException
  {
    if (name.equals("value"))
    {
      try
      {
        Double dval = new Double(((Value)obj).doubleValue());
        if (!values.contains(dval))
          values.addElement(dval);
      }
      catch (Exception ex)
      {
        throw new IOException(
          "ungültiger Inhalt des Parameters '"+name+"', DoubleValue erwartet");
      }
    }
    else if (name.equals("default"))
    {
      try
      {
        // A default is also added as an option, so it can be selected; a Value that fails
        // conversion or cast gives an IOException and no default is stored.
        Double dval = new Double(((Value)obj).doubleValue());
        if (!values.contains(dval))
          values.addElement(dval);
        setDefault((Value)obj);
      }
      catch (Exception ex)
      {
        throw new IOException(
          "ungültiger Inhalt des Parameters '"+name+"', DoubleValue erwartet");
      }
    }
    else
    {
      super.setProperty(name, obj);
    }
  }

}
