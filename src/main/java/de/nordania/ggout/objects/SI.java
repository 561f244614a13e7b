package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

//#doc SI		Vektorelement Symbolinie
//#element 432	SI	DVector	Symbolinie	$57: Liniensymbol		
//#param [0]	Art	Ganzzahl	0		Artnummer Symbol
//#param [1]	Gamma	Dezimal		0	0
//#param [2]	Typ	Text	0		0
//#param [3]	Westabstand	Dezimal	0		0
//#param [4]	Ostabstand	Dezimal	0		0
//#param [5]	P-Wert	Text	W		0
//#optional	[1]
//#optional	[2]
//#endparam

//#doc SIZ		Vektorelement Symbolinie mit Z-Wert
//#element 433	SIZ	SI	Vektorelement Symbolinie mit Z-Wert	$67: Liniensymbol mit Hoehenwert
//#param [0]	Art	Ganzzahl	0		Artnummer Symbol
//#param [1]	Gamma	Dezimal		0	0 Rotationswinkel um Symbol-Mittelpunkt
//#param [2]	Typ	Text	0		0
//#param [3]	Westabstand	Dezimal	0		0
//#param [4]	Ostabstand	Dezimal	0		0
//#param [5]	P-Wert	Text	W		0
//#param [6]	Z-Wert	Dezimal	0		0
//#optional	[1]
//#optional	[2]
//#endparam

//#doc SN		Vektorelement Knotensymbol
//#element 444	SN	SI	Vektorelement Knotensymbol	$C7: Knotensymbol		
//#include 432 SI parseOutLine

//#doc SNZ		Vektorelement Knotensymbol mit Z-Wert
//#element 445	SNZ	SIZ	Vektorelement Knotensymbol mit Z-Wert	$C8: Knotensymbol mit Z-Wert
//#include 433 SIZ parseOutLine

/**
 * Symbol als Linie.
 * Programm GGOUT.EXE interne Schlüsselnummer <B>432</B>.
 */
public class SI extends DVector implements EbeneArtElement {

	//#key	7	445	SNZ	Vektorelement Knotensymbol mit Z-Wert
	//#key	7	433	SIZ	Vektorelement Symbolinie mit Höhenwert
	//#key	7	432	SI	Vektorelement Symbolinie
	//#key	7	444	SN	Vektorelement Knotensymbol
	/**
	 * Nummer in der Symbolbibliothek.
	 */	
	protected short art;

	//#key	7	432	SI	Vektorelement Symbolinie
	/**
	 * Rotation um den Mittelpunkt in der Lage,
	 * um ein Symbol um seinen Mittelpunkt zu drehen (wenn
	 * keine Richtung vorgegeben ist, ist das Element
	 * normalerweise schon gedreht).
	 * Standard: 1
	 */
	protected double gamma = 1;
	
	//#key	7	432	SI	Vektorelement Symbolinie
	/**
	 * Spezielle Symboltyp.
	 */
	protected char typ;
	
	//#key	7	432	SI	Vektorelement Symbolinie
	/**
	 * Westabstand auf Linie.
	 */
	protected double wan;
	
	//#key	7	432	SI	Vektorelement Symbolinie
	/**
	 * Ostabstand auf Linie.
	 */
	protected double wen;
	
	//#key	7	432	SI	Vektorelement Symbolinie
	/**
	 * Lageparameter (nur für einfache Symbole).
	 */
	protected char par;

	/**
	 * Schlüsselnummer für Ausgabe
	 */
	public int getIdentifier() { return Constants.SI; }
	
	/**
	 * Same master key as SCH and SP.
	 */
	final public int getMasterKey(){ return Constants.S_KEY; }
	
	public int getArt(){ return art; }
	public void setArt(int artvar){ this.art = (short) artvar; }
	
	/**
	 * Columns: art, gamma, typ, wan, wen and par.
	 */
	public int outLineColumns(){ return 6; }

	public void appendDefToOutLine(StringBuffer buffer) {
		buffer.append(getOutKey()); //$ADD$ Key
		buffer.append(art); 	       	// 1: Artnummer
		buffer.append(',');
		// A gamma of exactly 1 is left as an empty field; typ and par are left empty when they are
		// '\0'.
		if(gamma != 1) buffer.append(gamma);  // 2: Winkel
		buffer.append(',');
		if(typ != '\0') buffer.append(typ);      // 3: SymbolTyp
		buffer.append(',');
		buffer.append(wan); // 4: WA
		buffer.append(',');
		buffer.append(wen); // 5: WE
		buffer.append(',');
		if(par != '\0') buffer.append(par);   // 6: LP für einf. Symbole
		// The line ends with a comma after the sixth field, unlike SCH.
		buffer.append(',');
	}

	public static Element parseOutLine(GeografOutLine outLine){
		SI newObject = new SI();
		newObject.setKey(outLine.getKey());
		int i=0;
		// Empty values are skipped but still advance i, so later fields keep their positions;
		// unset fields keep their defaults (gamma 1, the others 0 or '\0').
		for(Enumeration e=outLine.values(); e.hasMoreElements(); i++){
			String value = (String)e.nextElement();
			if(value.length() == 0) continue;
			switch(i){
				case 0 : newObject.art = (short) Integer.parseInt(value); break;
				case 1 : newObject.gamma = new Double(value).doubleValue(); break;
				// Only the first character is kept, e.g. "AB" becomes 'A'; the same holds for par
				// at index 5.
				case 2 : newObject.typ = value.charAt(0); break;
				case 3 : newObject.wan = new Double(value).doubleValue(); break;
				case 4 : newObject.wen = new Double(value).doubleValue(); break;
				case 5 : newObject.par = value.charAt(0); break;
			}
		}
		return newObject;
	}
	
	protected String getContentString(){
		return getEbene()+":"+getArt()+
			"["+size()+"]";
	}

	/**
	 * Objekt ist normalerweise leer.
	 */
	public SI() {
		super(2);
	}
}
