package de.nordania.ggman.functions;

import de.nordania.ggman.AttributeGetter;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Standard-Funktion.
 * ForArray(a, Attr, f) führt die Funktion f(ohne Parameter) für alle Elemente eines Arrays durch.
 * Parameter: 
 * Übergeben werden das Array, der Attributbezeichner und die auszuführenden Funktionen.
 * Diese dürfen keine Parameter erwarten. Ein Zugriff auf die Elemente des Arrays erfolgt über
 * einen Attributbezeichner.
 **/
public class ForArray extends VoidFunction {
	/**
	 * Vorbedingungen für die Parameter testen.
	 **/
	public void setParameters( Object[] parameters )
			throws IllegalArgumentCountException, IllegalArgumentException {
		int parameterCount = parameters.length;
		// The parameters are the array, then the attribute name, then at least one function.
		if (parameterCount < 3)
			throw new IllegalArgumentCountException(this + "{"
					+ parameterCount + "}");
		// die übergebenen Funktionen müssen Void sein
		for (int i = 2; i < parameterCount; ++i)
			if (!(parameters[i] instanceof de.nordania.ggman.types.Void))
				throw new IllegalArgumentException(this + "[" + (i + 1) + "]"
						+ " Void statt " + parameters[i] + " erwartet");

		super.setParameters( parameters );
	}

	/**
	 * Funktion ausführen.
	 **/
	public void call() throws FunctionCallException {
		Value[] src = null;
		try {
			src = ((Value) parameters[0]).arrayValue();
		}
		catch (ValueSourceException err) {
			throw new FunctionCallException(this + "{Parameter 0"
					+ " hat unerwarteten Wert, Array erwartet}");
		}
		AttributeGetter dest = null;
		try {
			// The second parameter is not evaluated. It serves as the target that each element is
			// assigned to.
			dest = (AttributeGetter) parameters[1];
		}
		catch (ClassCastException err) {
			throw new FunctionCallException(this + "{Parameter 1"
					+ " hat unerwarteten Wert, Variablenname erwartet}");
		}
		// For each element, the element is assigned first and then all functions run in order. An
		// empty array runs none.
		for (int i = 0, m = src.length; i < m; ++i) {
			// Reset for every element so an error reports the index of the function that failed.
			int ii = 2;
			try {
				dest.set( src[i] );
			}
			catch (ClassCastException err) {
				throw new FunctionCallException(this + "{Arrayindex " + i
						+ " hat unerwarteten Wert}");
			}
			catch (ValueSourceException err) {
				throw new FunctionCallException(this + "{Arrayindex " + i
						+ " hat unerwarteten Wert}");
			}
			// The first failing function stops everything. Its remaining siblings and all later
			// elements are skipped.
			try {
				for (; ii < parameters.length; ++ii)
					((de.nordania.ggman.types.Void) parameters[ii]).call();
			}
			catch (Exception err) {
				throw new FunctionCallException(this + "[" + ii + "]" + "{" + err.getMessage() + "}");
			}
		}
	}
}
