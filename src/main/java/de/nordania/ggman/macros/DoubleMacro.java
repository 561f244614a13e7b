package de.nordania.ggman.macros;

import de.nordania.ggman.types.DoubleValue;

/**
 * Makro mit Rückgabe eines Double-Wertes.
 *
 */
public class DoubleMacro
        extends Macro
        implements DoubleValue {
}
