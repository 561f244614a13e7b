/*
 * SPZ is a point symbol that carries a height z in addition to the SP art and typ. z is written as
 * a third column and parsed from the third value.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;
import de.nordania.text.IFormat;

import java.util.Enumeration;

/**
 * Symbol über einen Punkt mit Z-Wert.
 * Programm GGOUT.EXE interne Schlüsselnummer <B>421</B>.
 */
public class SPZ extends SP {

	/**
	 * Höhenwert.
	 */
	protected double z;

	/**
	 * Schlüsselnummer für Ausgabe
	 */
	public int getIdentifier() { return Constants.SPZ; }
	
	/**
	 * Unlike the SI-based output, typ is always written, even when it is 0. z is formatted through
	 * IFormat.f_4 rather than appended raw, and every column, z included, ends with a comma.
	 */
	public void appendDefToOutLine(StringBuffer buffer) {
		buffer.append(getOutKey());
		buffer.append(art);   // 1: Artnummer
		buffer.append(',');
		buffer.append(typ);  // 2: Typ, bei flaechentreuen schematischen Symbolen wichtig
		buffer.append(',');
		buffer.append(IFormat.f_4.format(z)); // 3: Z-Wert
		buffer.append(',');
	}
	
	public static Element parseOutLine(GeografOutLine outLine){
		SPZ newObject = new SPZ();
		newObject.setKey(outLine.getKey());
		int i=0;
		for(Enumeration e=outLine.values(); e.hasMoreElements(); i++){
			String value = (String)e.nextElement();
			if(value.length() == 0) continue;
			switch(i){
				case 0 : newObject.art = (short) Integer.parseInt(value); break;
				// Typ is parsed as an int and cast to byte, so values outside -128..127 wrap
				// around; for example, 200 is stored as -56.
				case 1 : newObject.typ = (byte) Integer.parseInt(value); break;
				case 2 : newObject.z = new Double(value).doubleValue();
				break;
			}
		}
		return newObject;
	}
	
}
