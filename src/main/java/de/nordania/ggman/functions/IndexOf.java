package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Position of the first occurrence of parameter 2 in parameter 1, or -1 if absent.
 */
public class IndexOf extends LongFunction
{
/**
 * Belegt die LongValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see LongFunction LongFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException        
{
    if(parameters.length < 2 || parameters.length > 3)
        throw new IllegalArgumentCountException("" + this + "{" + parameters.length + "}");
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public long longValue() throws ValueSourceException
{
int index;
String value, item;

    value = ((Value)parameters[0]).stringValue();
    item = ((Value)parameters[1]).stringValue();
    // Without a start index the search begins at 0.
    index = 0;
    if(parameters.length > 2)
        index = (int)((Value)parameters[2]).longValue();
    // String.indexOf treats a negative start as 0. "abcabc", "bc", 2 gives 4.
    return value.indexOf(item, index);
}

}
