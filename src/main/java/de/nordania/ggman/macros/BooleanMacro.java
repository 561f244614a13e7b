package de.nordania.ggman.macros;

import de.nordania.ggman.types.BooleanValue;

/**
 * Makro mit Rückgabe eines Boolean-Wertes.
 *
 */
public class BooleanMacro
        extends Macro
        implements BooleanValue {
}
