package de.nordania.ggman.gui;

import de.nordania.awt.ITextField;

import java.awt.Component;

/**
 * StringField repraesentiert einen Datentyp basierend auf einen String Wert.
 *
 * Der eingegebene Wert kann beliebig gewaehlt werden.
 *
 */
public class StringField
  extends StringGui
{

  private ITextField textField;

  public Component getValueComponent()
  {
    String value = null;
    try
    {
      // Without a default the field shows UNKNOWN_VALUE. That text is returned as the value unless
      // the user edits it.
      if (getDefault() != null)
        value = getDefault().stringValue();
      else
        value = UNKNOWN_VALUE;
    }
    catch (Exception ex)
    {
      // An unreadable default is treated the same as a missing one.
      value = UNKNOWN_VALUE;
    }
    textField = new ITextField(value);
    return textField;
  }

  public String stringValue()
  {
    // Returned untrimmed, unlike the numeric fields.
    return (textField.getText());
  }

}
