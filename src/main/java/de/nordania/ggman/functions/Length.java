package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Length of the parameter's string form.
 */
public class Length extends LongFunction
{

/**
 * Belegt die LongValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see LongFunction LongFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
{
    if(parameters.length != 1)
        throw new IllegalArgumentCountException("" + this + "{" + parameters.length + "}");
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public long longValue() throws ValueSourceException
{
    // Counts UTF-16 chars, so characters outside the basic plane count as 2.
    return ((Value)parameters[0]).stringValue().length();
}

}
