package de.nordania.ggman.types;

/**
 * Variabler Typ für String-Werte.
 */
public interface StringValue extends Value {
} // end of de.nordania.ggman.types.StringValue
