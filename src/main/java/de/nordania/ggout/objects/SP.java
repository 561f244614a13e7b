package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

//#doc SP		Vektorelement Symbolpunkt
//#element 420	SP	DVector	Symbolpunkt	$54: Vektorelement Symbolpunkt
//#param [0]	Art	Ganzzahl	0		Artnummer Symbol
//#param [1]	Typ	Text	0		Typ Symbol Relevant, bei fl√§chentreuen schematischen Symbolen
//#optional	[1]
//#endparam

//#doc SPZ		Vektorelement Symbolpunkt mit Hoehenwert
//#element 421	SPZ	SP	Vektorelement Symbolpunkt mit Hoehenwert	$55: Vektorelement Symbolpunkt mit Z-Wert
//#param [0]	Art	Ganzzahl	0		Artnummer Symbol
//#param [1]	Typ	Text	0		Typ Symbol relevant, bei flaechentreuen schematischen Symbolen
//#param [2]	Z-Wert	Dezimal	0		Hoehenwert
//#optional	[1]
//#endparam

/**
 * Symbol über einen Punkt (ohne Z-Wert).
 * Programm GGOUT.EXE interne Schlüsselnummer <B>420</B>.
 * <BR>
 * Relevant bei flächentreuen schematischen Symbolen.
 */
public class SP extends DVector implements EbeneArtElement {

	
	//#key	3	421	SPZ	Vektorelement Symbolpunkt mit Z-Wert
	//#key	3	420	SP	Vektorelement Symbolpunkt
	/**
	 * Nummer in der Symbolbibliothek.
	 */	
	protected short art;
	
	//#key	3	420	SP	Vektorelement Symbolpunkt
	/**
	 * Spezielle Symboltyp
	 */
	protected byte typ;
	
	/**
	 * Schlüsselnummer für Ausgabe
	 */
	public int getIdentifier() { return Constants.SP; }
	
	final public int getMasterKey(){ return Constants.S_KEY; }
	
	public int getArt(){ return art; }
	public void setArt(int artvar){ this.art = (short) artvar; }
	
	public int outLineColumns(){ return 6; }

	public void appendDefToOutLine(StringBuffer buffer) {
		buffer.append(getOutKey());
		buffer.append(art);   // 1: Artnummer
		buffer.append(',');
		// typ is written as a number and is never left empty; its default 0 appears as "0".
		buffer.append(typ);  // 2: Typ, bei flaechentreuen schematischen Symbolen wichtig
		buffer.append(',');
	}
	
	/**
	 * Objekt interpretieren.
	 */
	public static Element parseOutLine(GeografOutLine outLine){
		SP newObject = new SP();
		newObject.setKey(outLine.getKey());
		int i=0;
		for(Enumeration e=outLine.values(); e.hasMoreElements(); i++){
			String value = (String)e.nextElement();
			// Empty values still advance i, so an empty art keeps typ at index 1; values past
			// index 1 are ignored.
			if(value.length() == 0) continue;
			switch(i){
				case 0 : newObject.art = (short) Integer.parseInt(value); break;
				// Parsed as an integer and narrowed to byte, so non-numeric text throws
				// NumberFormatException and values outside -128..127 wrap.
				case 1 : newObject.typ = (byte) Integer.parseInt(value); break;
			}
		}
		return newObject;
	}
	
	public String getContentString(){
		return getEbene()+":"+getArt()+
			"["+size()+"]";
	}

	public SP() {
		super(2);
	}
}
