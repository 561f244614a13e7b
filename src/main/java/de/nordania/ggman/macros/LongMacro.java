package de.nordania.ggman.macros;

import de.nordania.ggman.types.LongValue;

/**
 * Makro mit Rückgabe eines Long-Wertes.
 *
 */
public class LongMacro
        extends Macro
        implements LongValue {
}
