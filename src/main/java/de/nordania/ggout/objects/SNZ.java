/*
 * SNZ is a node symbol with a height value. It inherits the SIZ fields and the seven-column
 * output, and only changes the identifier and the object type that parseOutLine builds.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

/**
 * Symbol über einen Punkt mit Z-Wert.
 * Programm GGOUT.EXE interne Schlüsselnummer <B>445</B>.
 */
public class SNZ extends SIZ {

	/**
	 * Schlüsselnummer für Ausgabe
	 */
	public int getIdentifier() { return Constants.SNZ; }
	
	public static Element parseOutLine(GeografOutLine outLine){
		SNZ newObject = new SNZ();
		newObject.setKey(outLine.getKey());
		int i=0;
		// Reads the values by position into the inherited fields, with index 6 going into z. A
		// value at index 7 or later matches no case and is ignored. Typ and par keep only the
		// first character, so "AB" stores 'A'.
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
				case 6 : newObject.z = new Double(value).doubleValue(); break;				
			}
		}
		return newObject;
	}

}
