/*
 * Base for functions with an object result: subclasses implement objectValue, and value wraps that
 * result in a new ObjectAttribute on every call.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.ValueSourceException;

public abstract class ObjectFunction extends Function implements de.nordania.ggman.types.ObjectValue
{

/**
 * Interne Methode; macht ein ObjectAttribute aus der Function.
 */
protected final de.nordania.ggman.types.Value value() throws ValueSourceException
{
    return new de.nordania.ggman.types.ObjectAttribute(objectValue());
}

public abstract Object objectValue() throws ValueSourceException;

}
