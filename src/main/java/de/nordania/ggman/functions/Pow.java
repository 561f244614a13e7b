package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Raises parameter 1 to the power of parameter 2.
 */
public class Pow extends DoubleFunction
{

/**
 * Belegt die DoubleValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see DoubleFunction DoubleFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException        
{
    if(parameters.length != 2)
        throw new IllegalArgumentCountException("" + this + "{" + parameters.length + "}");
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public double doubleValue() throws ValueSourceException
{
double d1, d2;
    d1 = ((Value)parameters[0]).doubleValue();
    d2 = ((Value)parameters[1]).doubleValue();
    // 2 and 10 give 1024. A negative base with a fractional exponent gives NaN.
    return Math.pow(d1, d2);
}

}
