package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * True if parameter 1 equals any of the parameters that follow it.
 */
public class InList extends BooleanFunction
{
/**
 * Belegt die BooleanValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see BooleanFunction BooleanFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
{
    // At least the search value and one candidate are required.
    if(parameters.length < 2)
        throw new IllegalArgumentCountException("" + this + "{" + parameters.length + "}");
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public boolean booleanValue() throws ValueSourceException
{
double d;

    d = ((Value)parameters[0]).doubleValue();
    for (int i=1; i<parameters.length; ++i)
    {
        // Exact double equality. 2 matches 2.0, and NaN never matches.
        if (((Value)parameters[i]).doubleValue() == d)
            return true;
    }

    return false;
}

}
