package de.nordania.ggout.objects;

/**
 * Kompliziertes Objekt für GGOUT-File.
 */
public abstract class SingleElement extends HashElement {

	/**
	 * Fixed, final type code; SubElement uses 3, StackElement 4 and SuperElement 6.
	 */
	public final int typ(){ return Constants.SINGLE; }

}
