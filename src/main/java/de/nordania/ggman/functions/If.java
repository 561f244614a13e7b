package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;

/**
 * Runs parameters 2..n in order when parameter 1 is true. Otherwise it does nothing.
 */
public class If extends VoidFunction
{
/**
 * Belegt die VoidValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see VoidFunction VoidFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException        
{
int l = parameters.length;

    if(l < 2)
        throw new IllegalArgumentCountException("" + this + "{" + l + "}");

    // Only the branches are type-checked here, so the cast in call() cannot fail. The condition is
    // only checked when it is evaluated.
    for(int i = 1; i < l; i++)
    {
        if(!(parameters[i] instanceof de.nordania.ggman.types.Void))
            throw new IllegalArgumentException("" + this + "[" + (i+1) + "]" + " Void statt " + parameters[i] + " erwartet");
    }
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public void call() throws FunctionCallException
{
    try
    {
        if(((Value)parameters[0]).booleanValue()) 										// Wenn erster Wahr Then
        {
            // An exception in one branch stops the ones that follow it.
            for(int i = 1; i < parameters.length; i++)
                ((de.nordania.ggman.types.Void)parameters[i]).call();
        }
    }
    catch(Exception e)
    {
        throw new FunctionCallException(e.getMessage());
    }
}

}
