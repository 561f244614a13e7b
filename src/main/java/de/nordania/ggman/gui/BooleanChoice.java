/*
 * Shows a yes/no flag as a drop-down list of "ja" and "nein" and reads it back from the selection.
 */
package de.nordania.ggman.gui;

import java.awt.Choice;
import java.awt.Component;

/**
 * BooleanChoice repraesentiert einen Flag...
 *
 * Erscheinung in der GUI ist eine aufklappbare Auswahlliste 'Ja', 'Nein'...
 *
 */
public class BooleanChoice
  extends BooleanGui
{

  private Choice choice;

  /**
   * Each call replaces the stored Choice; "ja" is preselected only for a default that yields true,
   * else "nein".
   */
  public Component getValueComponent()
  {
    choice = new Choice();
    choice.add(TRUE);
    choice.add(FALSE);
    try
    {
      if ((getDefault() != null) && getDefault().booleanValue())
        choice.select(TRUE);
      else
        choice.select(FALSE);
    }
    catch (Exception ex)
    {
      choice.select(FALSE);
    }
    return choice;
  }

  public boolean booleanValue()
  {
    return ( (choice.getSelectedItem() != null) && choice.getSelectedItem().equals(TRUE) );
  }

}
