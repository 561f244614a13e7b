package de.nordania.ggman.macros;

import de.nordania.ggman.types.ObjectValue;

/**
 * Makro mit Rückgabe eines Object-Wertes.
 *
 */
public class ObjectMacro
        extends Macro
        implements ObjectValue {
}
