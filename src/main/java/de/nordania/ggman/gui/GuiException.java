/*
 * Checked exception for GUI errors, carrying only a message.
 */
package de.nordania.ggman.gui;

/**
 * Unspezifische GUI-Exception
 *
 */
public class GuiException
  extends Exception
{
  public GuiException(String errorDescription)
  {
    super(errorDescription);
  }
}
