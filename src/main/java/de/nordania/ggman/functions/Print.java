package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;

/**
 * Writes the string form of its single parameter to standard output.
 */
public class Print extends VoidFunction
{
/**
 * Belegt die VoidValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see VoidFunction VoidFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
{                
    if(parameters.length != 1)
        throw new IllegalArgumentCountException("" + this + "{" + parameters.length + "}");
    super.setParameters(parameters);
}

// -----------------------------------------------------------------------------------------------------------------

public void call() throws FunctionCallException
{
    try
    {
        // print adds no line break, so consecutive calls end up on the same line.
        System.out.print(((Value)parameters[0]).stringValue());
    }
    catch(Exception e)
    {
        // Any exception, including evaluation errors, is wrapped with this function's prefix.
        throw new FunctionCallException("" + this + "{" + e.getMessage() + "}");
    }
}

}
