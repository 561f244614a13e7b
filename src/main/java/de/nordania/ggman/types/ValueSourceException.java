/*
 * Checked exception for a Value that cannot supply a requested conversion; the message describes
 * the value.
 */
package de.nordania.ggman.types;

public class ValueSourceException extends Exception {


  // Konstruktor ////////////////////////////////////////////////////////////////

  public ValueSourceException(String message) {
    super(message);
  }

} // end of de.nordania.ggman.types.ValueSourceException
