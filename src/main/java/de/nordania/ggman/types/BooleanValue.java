package de.nordania.ggman.types;

/**
 * Variabler Typ mit den Werten 'true' oder 'false'.
 */
public interface BooleanValue extends Value {
  /**
   * AttributeFactory matches these words case-insensitively.
   */
  String TRUE  = "true";
  String FALSE = "false";
} // end of de.nordania.ggman.types.BooleanValue
