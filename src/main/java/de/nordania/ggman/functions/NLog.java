package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Natural logarithm of parameter 1.
 */
public class NLog extends DoubleFunction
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

public double doubleValue() throws ValueSourceException
{
    // Math.log gives -Infinity for 0 and NaN for negative inputs.
    return Math.log(((Value)parameters[0]).doubleValue());
}

}
