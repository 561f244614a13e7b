/*
 * SN is a node-symbol element that reuses every SI field and the SI output, and changes only its
 * identifier and the object that parseOutLine creates.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

/**
 * Symbol als Linie (Programm GGOUT.EXE interne Schlüsselnummer 444)
 */
public class SN extends SI {

	/**
	 * Schlüsselnummer für Ausgabe
	 */
	public int getIdentifier() { return Constants.SN; }
	
	/**
	 * Parses the same six positional values as SI but builds an SN, so the result reports the SN
	 * identifier. Blank values keep their defaults, and a non-numeric art or distance throws
	 * NumberFormatException.
	 */
	public static Element parseOutLine(GeografOutLine outLine){
		SN newObject = new SN();
		newObject.setKey(outLine.getKey());
		int i=0;
		for(Enumeration e=outLine.values(); e.hasMoreElements(); i++){
			String value = (String)e.nextElement();
			if(value.length() == 0) continue;
			switch(i){
				case 0 : newObject.art = (short) Integer.parseInt(value); break;
				case 1 : newObject.gamma = new Double(value).doubleValue(); break;
				case 2 : newObject.typ = value.charAt(0); break;
				case 3 : newObject.wan = new Double(value).doubleValue(); break;
				case 4 : newObject.wen = new Double(value).doubleValue(); break;
				case 5 : newObject.par = value.charAt(0); break;
			}
		}
		return newObject;
	}
}
