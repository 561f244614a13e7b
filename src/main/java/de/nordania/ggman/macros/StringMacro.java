package de.nordania.ggman.macros;

import de.nordania.ggman.types.StringValue;

/**
 * Makro mit Rückgabe eines String-Wertes.
 *
 */
public class StringMacro
        extends Macro
        implements StringValue {
}
