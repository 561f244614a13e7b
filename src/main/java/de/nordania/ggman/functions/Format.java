/*
 * Formats the second of two parameters as a string according to a spec given as the first.
 * setParameters reads the spec once and chooses a mode: the word "name" prints the value's object
 * through toString; a spec containing a dot formats the value as a double; any other spec formats
 * it as a long. Both numeric modes use a DecimalFormat built from the spec, so stringValue depends
 * on setParameters having succeeded first.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;
import de.nordania.text.DecimalFormat;
import de.nordania.text.DecimalFormatSymbols;

public class Format extends StringFunction {
    /**
     * The symbols are shared by all instances, and the static block below sets the decimal
     * separator to '.' whatever the default locale is.
     */
    private static final DecimalFormatSymbols fSym
		= new DecimalFormatSymbols();
    
    private static final int FLOAT = 0;
    private static final int LONG  = 1;
    private static final int NAME  = 99;
    
    /**
     * Stays null in NAME mode, which is why stringValue only uses it for LONG and FLOAT.
     */
    private DecimalFormat format;
    private int type = FLOAT;

    static { fSym.setDecimalSeparator('.');}; // Kompatibilitätsverlust durch Sprachumgebung umgehen
	
	public void setParameters (Object[] parameters)
    throws IllegalArgumentCountException,IllegalArgumentException {
		if (parameters.length != 2) throw new IllegalArgumentCountException (this + "{" + parameters.length + "}");
		super.setParameters(parameters);
		// Any failure, whether reading the spec or building the DecimalFormat, is turned into an
		// IllegalArgumentException.
		try {			
			String spec = ((Value)parameters[0]).stringValue();
			// "NAME", "Name" and "name" all select the toString mode.
			if (spec.equalsIgnoreCase ("name"))
				type = NAME;
			else { 
				// Example: "0.00" selects FLOAT and "#,##0" selects LONG, which decides whether
				// the value is read through doubleValue or longValue.
				if (spec.indexOf ('.') >= 0) type = FLOAT;	// Bei Punkt ist wohl Präzision relevant
				else type = LONG;
				format = new DecimalFormat (spec, fSym);
				}
		}
		catch (Exception err) {throw new IllegalArgumentException (this + "{fehlerhafte Formatanweisung}"); }
	}
	
	public String stringValue () throws ValueSourceException {
		Value param = (Value)parameters[1];
		String result = null;
		if (type == LONG) result = format.format (param.longValue());
		else if (type == FLOAT) result = format.format (param.doubleValue());
		else result = param.objectValue().toString();	// NAME
		return result;
	}

}
