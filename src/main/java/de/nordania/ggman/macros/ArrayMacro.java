package de.nordania.ggman.macros;

import de.nordania.ggman.types.ArrayValue;

/**
 * Makro mit Rückgabe eines Array-Wertes.
 *
 */
public class ArrayMacro
        extends Macro
        implements ArrayValue {
}
