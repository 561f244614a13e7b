package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Larger of two doubles. If either is NaN, the result is NaN.
 */
public class Max extends DoubleFunction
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

public long longValue() throws ValueSourceException
{
    // Math.rint rounds half to even: 2.5 gives 2, 3.5 gives 4.
    return (long)Math.rint(doubleValue());
}

public double doubleValue() throws ValueSourceException
{
    return Math.max(((Value)parameters[0]).doubleValue(), ((Value)parameters[1]).doubleValue());
}

}
