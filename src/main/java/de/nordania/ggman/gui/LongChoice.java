/*
 * Offers longs from the "value" and "default" properties as a drop-down list and returns the
 * chosen one. Properties must be set before getValueComponent builds the list; longValue reads the
 * list from the latest such call.
 */
package de.nordania.ggman.gui;

import de.nordania.ggman.types.Value;

import java.awt.Choice;
import java.awt.Component;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * LongChoice repraesentiert einen Datentyp basierend auf einen long Wert.
 *
 * Die Werte werden durch "select"'s vorgegeben und sind als Auswahlliste zu
 * erkennen.
 *
 */
public class LongChoice
  extends LongGui
{

  private Choice choice;

  /**
   * Distinct options in setting order; duplicates are skipped by Long equality.
   */
  private Vector<Long> values = new Vector<Long>();

  public Component getValueComponent()
  {
    choice = new Choice();
    for ( Enumeration e = values.elements();
          e.hasMoreElements(); )
      choice.add(e.nextElement().toString());
    try
    {
      if (getDefault() != null)
        choice.select(new Long(getDefault().longValue()).toString());
    }
    catch (Exception ex)
    {
    }
    return choice;
  }

  public long longValue()
  {
    // Parses the selected label back, so the entry "42" yields 42.
    return (new Long(choice.getSelectedItem())).longValue();
  }

  /**
   * setProperty ist erweitert um das Setzen von Parameter in
   * dieser Klasse...
   *
   *  'value = <long>'
   *  'default = <long>'
   *
   */
  public void setProperty(String name, Object obj)
    throws IOException
  {
    if (name.equals("value"))
    {
      try
      {
        Long lval = new Long(((Value)obj).longValue());
        if (!values.contains(lval))
          values.addElement(lval);
      }
      catch (Exception ex)
      {
        throw new IOException(
          "ungültiger Inhalt des Parameters '"+name+"', LongValue erwartet");
      }
    }
    else if (name.equals("default"))
    {
      try
      {
        // A default is also added as an option, so it can be selected; a Value that fails
        // conversion or cast gives an IOException and no default is stored.
        Long lval = new Long(((Value)obj).longValue());
        if (!values.contains(lval))
          values.addElement(lval);
        setDefault((Value)obj);
      }
      catch (Exception ex)
      {
        throw new IOException(
          "ungültiger Inhalt des Parameters '"+name+"', LongValue erwartet");
      }
    }
    else
    {
      // Other names go up the class chain.
      super.setProperty(name, obj);
    }
  }

}
