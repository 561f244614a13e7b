package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Position of the last occurrence of parameter 2 in parameter 1, or -1 if absent.
 */
public class LastIndexOf extends LongFunction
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
    // ohne Startindex wird vom Ende der Zeichenkette aus gesucht
    index = value.length();
    // An explicit start index searches backwards from that position.
    if(parameters.length > 2)
        index = (int)((Value)parameters[2]).longValue();
    // "abcabc", "bc" gives 4. With start 3 it gives 1. A start beyond the length acts like the
    // length.
    return value.lastIndexOf(item, index);
}

}
