package de.nordania.ggman.types;

/**
 * Allgemeiner Datentyp
 */
public interface Type {

} // end of de.nordania.ggman.types.Type
