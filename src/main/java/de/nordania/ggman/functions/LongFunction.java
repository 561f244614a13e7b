/*
 * Base for functions with an integer result: subclasses implement longValue, and value wraps that
 * result in a new LongAttribute on every call.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.ValueSourceException;

public abstract class LongFunction extends Function implements de.nordania.ggman.types.LongValue
{

/**
 * Interne Methode; macht ein LongAttribute aus der Function.
 */
protected final de.nordania.ggman.types.Value value() throws ValueSourceException
{
    return new de.nordania.ggman.types.LongAttribute(longValue());
}

public abstract long longValue() throws ValueSourceException;

}
