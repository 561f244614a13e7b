/*
 * Runs one of two void branches picked by a boolean condition. setParameters requires exactly
 * three parameters, the second and third being Void, and call evaluates the first as a boolean and
 * calls only the chosen branch. Failures from the condition and from the branch both surface as
 * FunctionCallException.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

public class IfThenElse extends VoidFunction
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

    // Exactly three parameters: condition, then-branch and else-branch; the condition at index 0
    // is not type-checked here.
    if(l != 3)
        throw new IllegalArgumentCountException("" + this + "{" + l + "}");

    for(int i = 1; i < l; i++)
    {
        if(!(parameters[i] instanceof de.nordania.ggman.types.Void))
            throw new IllegalArgumentException("" + this + "[" + (i+1) + "]" + " Void erwartet");
    }
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public void call() throws FunctionCallException
{
    int i;

    try
    {
        // True selects index 1 and false selects index 2; a condition yielding false calls
        // parameters[2] only.
        if(((Value)parameters[0]).booleanValue()) 										// Wenn erstes, dann zweites
            i = 1;
        else
            i = 2;
    }
    catch (ValueSourceException vse)
    {
        throw new FunctionCallException(vse.getMessage());
    }
    
    try
    {
        ((de.nordania.ggman.types.Void)parameters[i]).call();
    }
    catch(Exception e)
    {
        // Any exception from the branch, a FunctionCallException included, is rewrapped with this
        // function's text put in front.
        throw new FunctionCallException("" + this + "{" + e.getMessage() + "}");
    }
}

}
