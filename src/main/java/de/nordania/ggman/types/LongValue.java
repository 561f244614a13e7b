package de.nordania.ggman.types;

/**
 * Variabler Typ für long-Werte.
 */
public interface LongValue extends Value {


} // end of de.nordania.ggman.types.LongValue
