/*
 * Exception whose message falls back to "StackMessage" when none or null is given.
 */
package de.nordania.ggman.functions;

public class StackMessage extends Exception
{
  public StackMessage()
  {
    this(null);
  }

  public StackMessage(String message)
  {
    super(message == null ? "StackMessage" : message);
  }
}
