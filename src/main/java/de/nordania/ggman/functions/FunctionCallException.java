package de.nordania.ggman.functions;

/**
 * Exception, die bei der Ausführung von Funktionen auftreten kann.
 */
public class FunctionCallException extends Exception {
	/**
	 * Konstruktor, setzt Fehlermeldung.
	 * 
	 * @param Meldung Fehlermeldung
	 */
	public FunctionCallException( String Meldung ) {
		// Callers in this package pass the function text followed by the reason in braces.
		super( Meldung );
	}
}
