package de.nordania.ggman.functions;

import de.nordania.ggman.types.StringAttribute;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Maps each Element of the first parameter to the value of one attribute. The result has the same
 * length and order, so result[i] always belongs to element i.
 */
public class GetArray extends ArrayFunction
{
/**
 * Belegt die ArrayValues und prüft die korrekte Parameterzahl. <br>
 * Prüft nicht, ob die Parameter korrekte Werte liefern können!
 *
 * @see ArrayFunction ArrayFunction 
 */
public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
{
    // Exactly two parameters: the array source and the attribute name.
    if(parameters.length != 2)
        throw new IllegalArgumentCountException("" + this + "{" + parameters.length + "}");
    super.setParameters(parameters);
}

/**
 * Gibt ein Array zurück, das für jedes Element aus Parameter 1 den Wert
 * des Attributs mit dem Namen aus Parameter 2 enthält.
 */
public Value[] arrayValue() throws ValueSourceException
{
    Object obj;

    Value[] values = ((Value)parameters[0]).arrayValue();
    Value[] result = new Value[values.length];
    // The attribute name is read once before the loop and is used for every element. An empty
    // input array returns an empty result.
    String attr = ((Value)parameters[1]).stringValue();

    for (int i=0; i<values.length; ++i)
    {
        obj = values[i].objectValue();
        // A null entry also fails this test. Error positions are 1-based.
        if (!(obj instanceof de.nordania.ggout.objects.Element))
            throw new ValueSourceException("" + this + "{ArrayValue " + String.valueOf(i+1)
                + " hat unerwarteten Wert, Element erwartet}");
        de.nordania.ggout.objects.Element el = (de.nordania.ggout.objects.Element)obj;
        try
        {
            result[i] = new StringAttribute(el.getAttribute(attr).toString());
        }
        catch (de.nordania.ggout.objects.AttributeNotAvailableException ex)
        {
            throw new ValueSourceException("" + this + "{ArrayValue " + String.valueOf(i+1)
                + " Attribut nicht verf\u00fcgbar: " + ex.getMessage() + "}");
        }
        catch (NullPointerException ex)
        {
            // A null attribute value fails in toString and is reported as an attribute without
            // content.
            throw new ValueSourceException("" + this + "{ArrayValue " + String.valueOf(i+1)
                + " Attribut ist ohne Inhalt}");
        }
    }
    return result;
}

}
