/*
 * Adds a message to the MessageContainer held under the LOG attribute of the surrounding
 * attributable. One parameter builds the message from a string, two from two strings, and three
 * from a string, an Element and a string. Without an attributable environment call fails before
 * any parameter is evaluated.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;

public class Log extends VoidFunction
{
/**
 * Belegt die VoidValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see VoidFunction VoidFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException        
{
int pl = parameters.length;

    // One to three parameters are accepted; their types are checked only when call runs.
    if(pl < 1 || pl > 3)
        throw new IllegalArgumentCountException("" + this + "{" + pl + "}");
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public void call() throws FunctionCallException
{
de.nordania.ggman.MessageContainer l;

    // Without an environment there is no LOG attribute to write to, so the call is refused at
    // once.
    if(getAttributable() == null)
        throw new FunctionCallException("" + this + "{Keine Umgebung vorhanden, die Function kann nur innerhalb einer Factory gestartet werden}");

    try
    {
        // The LOG attribute is cast to MessageContainer; every branch below adds exactly one
        // Message to it.
        l = (de.nordania.ggman.MessageContainer)getAttributable().getAttribute(de.nordania.ggman.Language.LOG);
        if (parameters.length > 2) // mit Element
        {
            // The middle parameter is checked for an Element before the cast, so a wrong object
            // yields a FunctionCallException with a readable text.
            if (!( ((Value)parameters[1]).objectValue() instanceof de.nordania.ggout.objects.Element))
                throw new FunctionCallException("" + this + "{Parameter 2 hat unerwarteten Wert, Element erwartet}");
            l.add(new de.nordania.ggman.Message(
                ((Value)parameters[0]).stringValue(), // Zeichenkette
                (de.nordania.ggout.objects.Element)(((Value)parameters[1]).objectValue()),       // Element
                ((Value)parameters[2]).stringValue()));
        }
        else if (parameters.length > 1) // ohne Element
        {
            l.add(new de.nordania.ggman.Message(
                ((Value)parameters[0]).stringValue(),                                               // Zeichenkette
                ((Value)parameters[1]).stringValue()));
        }
        else // nur eine Zeichenkette
        {
            l.add(new de.nordania.ggman.Message(
                ((Value)parameters[0]).stringValue()));
        }
    }
    catch(de.nordania.ggman.types.ValueSourceException vse)
    {
        // A ValueSourceException from evaluating any parameter becomes a FunctionCallException
        // that keeps its message.
        throw new FunctionCallException("" + this + "{Parameter haben unerwartete Werte, " + vse.getMessage() + "}");
    }
}

}
