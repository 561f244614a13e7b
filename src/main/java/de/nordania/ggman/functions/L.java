package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Returns the longValue of its single parameter unchanged.
 */
public class L extends LongFunction
{
/**
 * Belegt die LongValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see LongFunction LongFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException        
{
    // Exactly one parameter, whose longValue is passed through.
    if(parameters.length != 1)
        throw new IllegalArgumentCountException("" + this + "{" + parameters.length + "}");
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public long longValue() throws ValueSourceException
{
    return ((Value)parameters[0]).longValue();
}

}
