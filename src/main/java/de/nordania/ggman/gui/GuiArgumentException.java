/*
 * Unchecked exception for invalid GUI arguments, carrying only a message.
 */
package de.nordania.ggman.gui;

/**
 * Unspezifische "GUI-Argument"-Exception
 *
 */
public class GuiArgumentException
  extends IllegalArgumentException
{
  public GuiArgumentException(String errorDescription)
  {
    super(errorDescription);
  }
}
