/*
 * SU is a line-hatching element built on SC. It changes only the identifier and the parser, which
 * creates an SU.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

/**
 * Linien-Schraffur (z.B. Stollen, Abbruchkante).
 */
public class SU extends SC {

	/**
	 * Schlüsselnummer für Ausgabe
	 */
	final public int getIdentifier() { return Constants.SU; }
		
	public static Element parseOutLine(GeografOutLine outLine){
		SU newObject = new SU();
		newObject.setKey(outLine.getKey());
		int i=0;
		// Values map by position to art, abstand, winkel and subTyp. Blank values are skipped but
		// still advance i, so "3","","45" sets art 3 and winkel 45 and leaves abstand untouched.
		for(Enumeration e=outLine.values(); e.hasMoreElements(); i++){
			String value = (String)e.nextElement();
			if(value.length() == 0) continue;
			switch(i){
				case 0 : newObject.art = (short) Integer.parseInt(value); break;
				case 1 : newObject.abstand = new Float(value).floatValue(); break;
				case 2 : newObject.winkel = new Float(value).floatValue(); break;
				case 3 : newObject.subTyp = (byte) Integer.parseInt(value); break;
			}
		}
		return newObject;
	}

}
