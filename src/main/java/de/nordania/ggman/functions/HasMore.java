package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Reports whether the Collection in the single parameter has more entries.
 */
public class HasMore extends BooleanFunction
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
    Object obj;

    obj = ((Value)parameters[0]).objectValue();
    // A null or non-Collection value fails this test and raises the error below.
    if (obj instanceof de.nordania.ggman.util.Collection)
    {
        // This only asks; it does not advance the Collection.
        return ((de.nordania.ggman.util.Collection)obj).hasMore();
    }
    else
        throw new ValueSourceException("" + this + "{Parameter1 muss eine Collection enthalten}");
}

}
