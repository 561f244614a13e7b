package de.nordania.ggman.types;

/**
 * Statischer Typ für Objekt-spezifische Werte.
 */
public interface ObjectValue extends Value {


} // end of de.nordania.ggman.types.ObjectValue
