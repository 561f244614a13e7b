package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Compares both parameters as doubles. Any comparison with NaN yields false.
 */
public class Lt extends BooleanFunction
{
/**
 * Belegt die BooleanValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see BooleanFunction BooleanFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException        
{
    // Exactly two operands are required, left and right.
    if(parameters.length != 2)
        throw new IllegalArgumentCountException("" + this + "{" + parameters.length + "}");
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public boolean booleanValue() throws ValueSourceException
{
    return ((Value)parameters[0]).doubleValue() < ((Value)parameters[1]).doubleValue();
}

}
