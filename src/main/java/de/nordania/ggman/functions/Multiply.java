package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Product of all parameters, with at least two required.
 */
public class Multiply extends DoubleFunction
{

/**
 * Belegt die DoubleValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see DoubleFunction DoubleFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
{
    if(parameters.length < 2)
        throw new IllegalArgumentCountException("" + this + "{" + parameters.length + "}");
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public long longValue() throws ValueSourceException
{
    // Rounds the double product half to even with Math.rint.
    return (long)Math.rint(doubleValue());
}

public double doubleValue() throws ValueSourceException
{
double d;

    // Starts from 1.0, the neutral element. 2, 3, 4 gives 24.
    d = 1.0;
    for (int i=0; i<parameters.length; ++i)
        d *= ((Value)parameters[i]).doubleValue();
    return d;
}

}
