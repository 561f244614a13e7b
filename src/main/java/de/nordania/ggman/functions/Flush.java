package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;

/**
 * This class implements the built-in-function <em>flush</em> which flushes the contents of a collection.
 *<P>
 * <I>Flush{list}</I> leeren, flush{a}
 *<BR>
 *   <I>list</I> -  Liste/Verwaltungsobjekt, dessen Elemente gelöscht werden sollen
 *
 **/
public class Flush extends VoidFunction {

	/**
	 * Vorbedingungen für die Parameter testen.
	 **/
	public void setParameters( Object[] parameters )
			throws IllegalArgumentCountException, IllegalArgumentException {
		int parameterCount = parameters.length;
		// Exactly one parameter: the collection to empty.
		if (parameterCount != 1)
			throw new IllegalArgumentCountException(this + "{"
					+ parameterCount + "}");
		super.setParameters( parameters );
	}

	/**
	 * Funktion ausführen, Elemente von Collection entfernen.
	 **/
	public void call() throws FunctionCallException {
		// Every failure, whether a wrong object type, a failing objectValue or a failing clear,
		// becomes the same FunctionCallException.
		try {
			((de.nordania.ggman.util.Collection) ((Value) parameters[0])
					.objectValue()).clear();
		}
		catch (Exception err) {
			throw new FunctionCallException(this + "{Parameter 1"
					+ " hat unerwarteten Wert, Collection erwartet}");
		}
	}
}
