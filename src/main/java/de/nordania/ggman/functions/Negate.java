package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Sign change of a single parameter.
 */
public class Negate extends DoubleFunction
{

/**
 * Belegt die DoubleValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see DoubleFunction DoubleFunction 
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
    // Negates the parameter's own longValue rather than rounding the negated double.
    return -((Value)parameters[0]).longValue();
}

public double doubleValue() throws ValueSourceException
{
    return -((Value)parameters[0]).doubleValue();
}

}
