/*
 * Offers strings from the "value" and "default" properties as a column of mutually exclusive
 * checkboxes and returns the label of the checked one. Properties must be set before
 * getValueComponent builds the panel; stringValue reads the group from the latest such call.
 */
package de.nordania.ggman.gui;

import de.nordania.ggman.types.Value;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Panel;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * StringGroup repraesentiert einen einfachen String Wert.
 *
 * Die Werte werden durch "select"'s vorgegeben und sind als Optionen zu
 * erkennen.
 *
 */
public class StringGroup
  extends StringGui
{

  private CheckboxGroup group;

  private Vector<String> values = new Vector<String>();

  public Component getValueComponent()
  {
    // One row per option in a single column.
    Container panel = new Panel(new GridLayout(values.size(), 1));
    Checkbox checkBox;
    String value = null;
    try
    {
      // If reading the default throws, value stays null and the first entry is checked, as with no
      // default.
      if (getDefault() != null)
        value = getDefault().stringValue();
    }
    catch (Exception ex)
    {
    }
    group = new CheckboxGroup();
    // ohne Vorgabewert wird der erste Eintrag gewaehlt
    boolean firstEntry = (value == null);
    for ( Enumeration e = values.elements();
          e.hasMoreElements(); )
    {
      String name = (String)e.nextElement();
      // Options "a", "b", "c" with default "b" check only "b"; with no default only "a" is
      // checked, since firstEntry is cleared after the first box.
      checkBox = new Checkbox(name, ( (firstEntry) || name.equals(value) ), group);
      firstEntry = false;
      panel.add(checkBox);
    }
    return panel;
  }

  public String stringValue()
  {
    return (group.getSelectedCheckbox().getLabel());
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
        // A default is also added as an option, so its box exists; failing conversion gives an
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
