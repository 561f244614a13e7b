/*
 * Returns the result of next on the Collection given by parameter 1. HasMore calls hasMore on the
 * same Collection type, so a script can test before fetching. Any failure in the fetch is reported
 * as an exhausted collection.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Next extends ObjectFunction
{
/**
 * Belegt die ObjectValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see ObjectFunction ObjectFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
{
    if(parameters.length != 1)
        throw new IllegalArgumentCountException("" + this + "{" + parameters.length + "}");
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public Object objectValue() throws ValueSourceException
{
    de.nordania.ggman.util.Collection c = null;
    try
    {
        // Both a failure while evaluating parameter 1 and a failed cast end in one error saying a
        // Collection was expected.
        Object obj = ((Value)parameters[0]).objectValue();
        c = (de.nordania.ggman.util.Collection)obj;
    }
    catch(Exception e)
    {
        throw new ValueSourceException("" + this + "{Parameter 1 hat unerwarteten Wert, Collection erwartet}");
    }

    try
    {
        // Every exception thrown by next, whatever its cause, is reported as there being no
        // further entry in the collection.
        return c.next();
    }
    catch(Exception e)
    {
        throw new ValueSourceException("" + this + "{keinen weiteren Eintrag in der Collection gefunden}");
    }
}

}
