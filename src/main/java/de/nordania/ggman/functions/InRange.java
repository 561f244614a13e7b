package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * True if lower <= value <= upper, with both bounds inclusive.
 */
public class InRange extends BooleanFunction
{
/**
 * Belegt die BooleanValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see BooleanFunction BooleanFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
{
    if(parameters.length != 3)
        throw new IllegalArgumentCountException("" + this + "{" + parameters.length + "}");
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public boolean booleanValue() throws ValueSourceException
{
double d;

    d = ((Value)parameters[0]).doubleValue();
    // 5 is in range for 1..5. When the lower bound exceeds the upper bound, the result is always
    // false.
    return ((((Value)parameters[1]).doubleValue() <= d) && (((Value)parameters[2]).doubleValue() >= d));
}

}
