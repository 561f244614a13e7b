/*
 * Looks up an entry in a map. Parameter 1 must yield a de.nordania.ggman.util.Map object, and
 * parameter 2 is passed as the key. A missing entry is reported as a ValueSourceException rather
 * than returned as null.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class Map extends ObjectFunction
{
/**
 * Belegt die ObjectValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see ObjectFunction ObjectFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
{
    if(parameters.length != 2)
        throw new IllegalArgumentCountException("" + this + "{" + parameters.length + "}");
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public Object objectValue() throws ValueSourceException
{
    de.nordania.ggman.util.Map m = null;
    try
    {
        // Both a failure while evaluating parameter 1 and a failed cast are reported the same way,
        // as a non-Map value.
        Object obj = ((Value)parameters[0]).objectValue();
        m = (de.nordania.ggman.util.Map)obj;
    }
    catch(Exception e)
    {
        throw new ValueSourceException("" + this + "{Parameter 1 hat unerwarteten Wert, Map erwartet}");
    }

    // The key is the Value object itself, not its string form; only the error text uses
    // stringValue.
    Object e = m.get((Value)parameters[1]);
    // A null result counts as no entry, so an entry that maps to null cannot be told apart from a
    // missing one.
    if(e == null)
        throw new ValueSourceException("" + this + "{keinen Eintrag f\u00fcr den Wert '" + ((Value)parameters[1]).stringValue() + "' gefunden}");

    return e;
}

}
