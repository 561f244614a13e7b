/*
 * SIZ is a symbol-line element that adds a height value z to the SI fields. It writes z as a
 * seventh output column and reads it back from the seventh value of a parsed line.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

public class SIZ extends SI {

	//#key	7	433	SIZ	Vektorelement Symbolinie mit Höhenwert
	/**
	 * Symbol-Höhe.
	 */
	protected double z;

	/**
	 * Schlüsselnummer für Ausgabe
	 */
	public int getIdentifier() { return Constants.SIZ; }
	
	/**
	 * Writes the same six columns as SI, each followed by a comma, then z. Gamma is left blank
	 * when it equals its default of 1, and typ and par are left blank when they are '\0', so
	 * parsing the line back keeps those defaults.
	 */
	public void appendDefToOutLine(StringBuffer buffer) {
		buffer.append(getOutKey()); //$ADD$ Key
		buffer.append(art); 	       	// 1: Artnummer
		buffer.append(',');
		if(gamma != 1) buffer.append(gamma);  // 2: Winkel
		buffer.append(',');
		if(typ != '\0') buffer.append(typ);      // 3: SymbolTyp
		buffer.append(',');
		buffer.append(wan);  // 4: WA
		buffer.append(',');
		buffer.append(wen); // 5: WE
		buffer.append(',');
		if(par != '\0') buffer.append(par);   // 6: LP
		buffer.append(',');
		buffer.append(z); // 7: Symbol-Höhe
		buffer.append(',');
	}

	public static Element parseOutLine(GeografOutLine outLine){
		SIZ newObject = new SIZ();
		newObject.setKey(outLine.getKey());
		int i=0;
		// Values are matched by position, and a blank value is skipped while i still advances. For
		// example, "12","","","0.5","1.5","","3" gives art 12, gamma 1, typ '\0', wan 0.5, wen
		// 1.5, par '\0' and z 3.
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
