package de.nordania.ggout.objects;

/**
 * Kompliziertes Objekt für GGOUT-File.
 */
abstract public class SubElement extends Element {
		
	public final int typ(){ return Constants.SUB; }
	
	/**
	 * Key für TextAll.
	 */
	protected String getOutKey(){
		return getOutKey(0);
	}

	/**
	 * Index 0 is omitted: with identifier string "TA", index 2 gives "TA2: " and index 0 gives
	 * "TA: ".
	 */
	protected String getOutKey(int indexInMother){		
		StringBuffer erg = new StringBuffer(10);
		erg.append(getIdentifierString());
		if(indexInMother != 0)
			erg.append(indexInMother);
		erg.append(": "); // TextAll Regel
		return erg.toString();
	}

	/**
	 * Muss von Unterklassen selber berechnet werden.
	 */
	public final String toOutLine(){
		// Final and always empty; sub-element output goes through appendToOutLine, which takes the
		// index in the mother element.
		return "";
	}
	
	/**
	 * Kompatibler Aufruf.
	 */
	public abstract void appendToOutLine(StringBuffer dst, int indexInMother);
}
