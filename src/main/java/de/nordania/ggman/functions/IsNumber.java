package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * True if every character of the string is a digit.
 */
public class IsNumber extends BooleanFunction
{
/**
 * Belegt die BooleanValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see BooleanFunction BooleanFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
{
    if(parameters.length != 1)
        throw new IllegalArgumentCountException("" + this + "{" + parameters.length + "}");
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public boolean booleanValue() throws ValueSourceException
{
String value;

    value = ((Value)parameters[0]).stringValue();
    for(int i = 0; i < value.length(); i++)
    {
        // Signs, decimal points and spaces return false. Character.isDigit also accepts non-ASCII
        // digits.
        if(!(Character.isDigit(value.charAt(i))))
            return false;
    }
    // An empty string returns true, because no character fails the test.
    return true;
}

}
