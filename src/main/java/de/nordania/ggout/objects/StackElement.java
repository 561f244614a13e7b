package de.nordania.ggout.objects;

/**
 * Kompliziertes Objekte für GGOUT-File.
 */
abstract public class StackElement extends DataElement {

	/**
	 * Fixed type code 4; equals is abstract, so each subclass must define its own comparison.
	 */
	public final int typ(){ return Constants.STACK; }
	
	/**
	 * Vergleich zweier Objekte.
	 */
	public abstract boolean equals(Object obj);
	
}
