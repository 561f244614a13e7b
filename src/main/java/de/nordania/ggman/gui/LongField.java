package de.nordania.ggman.gui;

import de.nordania.awt.ITextField;
import de.nordania.text.IFormat;

import java.awt.Component;

/**
 * LongField repraesentiert einen Datentyp basierend auf einen long Wert.
 *
 * Der eingegebene Wert kann beliebig gewaehlt werden. Es werden ausschliesslich
 * numerische Werte akzeptiert.
 *
 */
public class LongField
  extends LongGui
{

  private ITextField textField;

  public Component getValueComponent()
  {
    String value = null;
    try
    {
      // The default text goes through IFormat.getDigits, the same filter longValue applies to
      // typed text.
      if (getDefault() != null)
        value = IFormat.getDigits(
          getDefault().stringValue());
      else
        value = "0";
    }
    catch (Exception ex)
    {
      // An unreadable default shows UNKNOWN_VALUE.
      value = UNKNOWN_VALUE;
    }
    textField = new ITextField(value);
    textField.setAkceptChars("0123456789");
    return textField;
  }

  public long longValue()
  {
    // Needs getValueComponent first. Unparsable text throws NumberFormatException from Long.
    return (new Long(
      IFormat.getDigits(textField.getText().trim()))).longValue();
  }

}
