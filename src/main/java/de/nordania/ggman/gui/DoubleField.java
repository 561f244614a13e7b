package de.nordania.ggman.gui;

import de.nordania.awt.ITextField;
import de.nordania.text.IFormat;

import java.awt.Component;

/**
 * DoubleField repraesentiert einen Datentyp basierend auf einen double Wert.
 *
 * Der eingegebene Wert kann beliebig gewaehlt werden. Es werden ausschliesslich
 * numerische Werte akzeptiert.
 *
 */
public class DoubleField
  extends DoubleGui
{

  private ITextField textField;

  public Component getValueComponent()
  {
    String value = null;
    try
    {
      // The default text goes through IFormat.getFloats, the same filter doubleValue applies to
      // typed text.
      if (getDefault() != null)
        value = IFormat.getFloats(
          getDefault().stringValue());
      else value = "0.0";
    }
    catch (Exception ex)
    {
      // An unreadable default shows UNKNOWN_VALUE.
      value = UNKNOWN_VALUE;
    }
    textField = new ITextField(value);
    textField.setAkceptChars("0123456789.");
    return textField;
  }

  public double doubleValue()
  {
    // Needs getValueComponent first. Unparsable text throws NumberFormatException from Double, not
    // ValueSourceException.
    return (new Double(
      IFormat.getFloats(textField.getText().trim()))).doubleValue();
  }

}
