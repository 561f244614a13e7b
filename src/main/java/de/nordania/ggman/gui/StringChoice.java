/*
 * Offers strings from the "value" and "default" properties as a drop-down list and returns the
 * chosen label as is. Properties must be set before getValueComponent builds the list; stringValue
 * reads the list from the latest such call.
 */
package de.nordania.ggman.gui;

import de.nordania.ggman.types.Value;

import java.awt.Choice;
import java.awt.Component;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * StringChoice repraesentiert einen einfachen String Wert.
 *
 * Die Werte werden durch "select"'s vorgegeben und sind als Auswahlliste zu
 * erkennen.
 *
 */
public class StringChoice
  extends StringGui
{

  private Choice choice;

  /**
   * Distinct options in setting order; String equality skips duplicates, so "a" set twice appears
   * once.
   */
  private Vector<String> values = new Vector<String>();

  public Component getValueComponent()
  {
    choice = new Choice();
    for ( Enumeration e = values.elements();
          e.hasMoreElements(); )
      choice.add((String)e.nextElement());
    try
    {
      // If reading the default throws, it is ignored and no selection is made here.
      if (getDefault() != null)
        choice.select(getDefault().stringValue());
    }
    catch (Exception ex)
    {
    }
    return choice;
  }

  public String stringValue()
  {
    return (choice.getSelectedItem());
  }

  /**
   * setProperty ist erweitert um das Setzen von Parameter in
   * dieser Klasse...
   *
   *  'value = <string>'
   *  'default = <string>'
   *
   */
  public void setProperty(String name, Object obj)
    throws IOException
  {
    if (name.equals("value"))
    {
      try
      {
        String value = ((Value)obj).stringValue();
        if (!values.contains(value))
          values.addElement(value);
      }
      catch (Exception ex)
      {
        throw new IOException(
          "ungültiger Inhalt des Parameters '"+name+"', StringValue erwartet");
      }
    }
    else if (name.equals("default"))
    {
      try
      {
        // A default is also added as an option so it can be selected; failing conversion gives an
        // IOException and stores no default.
        String value = ((Value)obj).stringValue();
        if (!values.contains(value))
          values.addElement(value);
        setDefault((Value)obj);
      }
      catch (Exception ex)
      {
        throw new IOException(
          "ungültiger Inhalt des Parameters '"+name+"', StringValue erwartet");
      }
    }
    else
    {
      super.setProperty(name, obj);
    }
  }

}
