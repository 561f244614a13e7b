package de.nordania.ggman.types;

/**
 * Variabler Typ für double-Werte.
 */
public interface DoubleValue extends Value {


} // end of de.nordania.ggman.types.DoubleValue
