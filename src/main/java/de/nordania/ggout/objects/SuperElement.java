package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Kompliziertes Objekt für GGOUT-File.
 */
abstract public class SuperElement extends HashElement  {

	/**
	 * Standard-newline für String.
	 */
	protected static final String NEW_SUBLINE = "\n  ";

	/**
	 * Fixed, final type code 6, which sets elements that collect sub-elements through addOutLine
	 * and addElement apart from the codes 3, 4 and 5 of the other element kinds.
	 */
	public final int typ(){
		return Constants.SUPER;
	}
	
	/**
	 * Standard-Ausgabe einer Zeile für GGOUT-File.
	 */
	protected abstract void appendDefToOutLine(StringBuffer dst);
	
	/**
	 * Standard-Ausgabe für GGOUT-File.
	 */
	public abstract void appendToOutLine(StringBuffer buffer);
	
	/**
	 * Objekt-Zeilen interpretieren
	 */
	public abstract void addOutLine(GeografOutLine outLine) throws Exception;
	
	/**
	 * Anzahl der Unterelemente.
	 */
	public abstract int elementCount();
	
	/**
	 * Unterelement hinzufügen.
	 */
	public abstract void addElement(Object obj);
	
	/**
	 * Unterelement auslesen.
	 */
	public abstract Object elementAt(int i)
		throws NoSuchElementException;
		
	/**
	 * Vektor auf Grösse reduzieren.
	 */
	public abstract void trimToSize();
	
	/**
	 * Enumeration für SubElemente.
	 */
	public abstract Enumeration elements();

}
