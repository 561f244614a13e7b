package de.nordania.ggman.types;

/**
 * Ein variabler Typ, in dem mehrere Werte gespeichert sind.
 */
public interface ArrayValue extends Value {


} // end of de.nordania.ggman.types.ArrayValue
