package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;
import de.nordania.text.IFormat;

import java.util.Enumeration;

//#doc SCH	Vektorelement Schraffur oder Spline
//#element 415	SCH	StackElement	Vektorelement Schraffur oder Spline	$53: Standard-Verbindungselement
//#param [0]	Art	Ganzzahl	0		Artnummer
//#param [1]	Typ    	Ganzzahl	0		Schraffurtyp
//#param [2]	Abstand	Dezimal	0					Schraffurabstand
//#param [3]	Winkel	Dezimal	0					Mittlerer Winkelbezug Schraffur
//#param [4]	Subtyp	Ganzzahl						Subtyp
//#param [5]	Farbe	Text							Farbe im RGB-Format
//#optional	[3]
//#optional	[4]
//#optional	[5]
//#endparam
/**
 * Schraffur / Spline
  */
public class SCH extends OVector implements EbeneArtElement, AngleElement, SizeElement {
	
	public final static int TYP_SCHRAFFUR = 0;
	public final static int TYP_SPLINE_LO = 1;
	public final static int TYP_SPLINE_LC = 2;
	public final static int TYP_SPLINE_KO = 3;
	public final static int TYP_SPLINE_KC = 4;
	public final static int TYP_BOESCHUNG = 5;
	
	//#key	5	415	SCH	Vektorelement Schraffur oder Spline
	/**
	 * Artnummer
	 */
	protected short art;
	
	/**
	 * 0=Schraffurlinie, 1=Linienspline, 2=geschlossener Linienspline,
	 * 3=kontinuierlicher Kurvenspline, 4=geschlossener kontinuierlicher
	 * Kurvenspline, 5=Böschungslinie.
	 */
	protected byte typ;
	
	/**
	 * Schraffurabstand
	 */
	protected float abstand;
	
	//#key	5	415	SCH	Vektorelement Schraffur oder Spline
	/**
	 * Winkelbezug in Grad
	 */
	protected double winkel;
	
	/**
	 * Subtyp
	 */
	protected byte subTyp;
	
	/**
	 * Farbe im RGB-Format
	 */
	protected String color;
	
	/**
	 * Schlüsselnummer für Ausgabe
	 */
	public int getIdentifier() { return Constants.SCH; }
	
	final public int getMasterKey(){ return Constants.S_KEY; }
	
	public int getArt() { return art; }
	public void setArt(int artvar) { this.art = (short) artvar; }
	
	/**
	 * 0=Schraffur 1=Linienspline 2=geschlossener Linienspline
	 * 3=kontinuierlicher Kurvenspline
	 * 4=geschlossener, kontinuierlicher Kurvenspline
	 * 5=Böschung
	 */
	public int getTyp() { return typ; }
	/**
	 * Values are narrowed to byte, so anything outside -128..127 wraps, e.g. 300 becomes 44; the
	 * TYP_ constants cover 0 to 5.
	 */
	public void setTyp(int typ) { this.typ = (byte)typ; }
	
	public double getSize() { return abstand; }
	/**
	 * Stored as float, so the distance keeps only float precision; getSize returns the widened
	 * float value.
	 */
	public void setSize(double abstand) { this.abstand = (float)abstand; }
	
	/**
	 * Mittelwinkel Schraffur
	 */
	public double getAngle() { return winkel; }
	public void setAngle(double winkel) { this.winkel = winkel; }
	
	public int getSubTyp() { return subTyp; }
	public void setSubTyp(int typ) { this.subTyp = (byte)typ; }
	
	public String getColor() { return color; }
	public void setColor(String color) { this.color = color; }
	
	/**
	 * Six columns: art, typ, abstand, winkel, subTyp and color, in the order appendDefToOutLine
	 * writes them and parseOutLine reads them.
	 */
	public int outLineColumns(){ return 6; }
	
	public Object getAttribute(int id) throws AttributeNotAvailableException {
		switch(id){
			case Constants.I_ART: 		return new Integer(getArt());		// Artnummer
			case Constants.I_TYP: 		return new Integer(getTyp());		// Typ
			case Constants.I_ANGLE: 		return new Double(getAngle());		// Winkel
			case Constants.I_SIZE:		return new Double(getSize());		// Abstand
			case Constants.I_SUB_TYP:		return new Integer(getSubTyp());	// Subtyp
			case Constants.I_COLOR:		return getColor();					// Farbe
			default:		return super.getAttribute(id);
		}
	}
		
	public void setAttribute(int id, Object value) throws AttributeNotAvailableException {
		switch(id){
			case Constants.I_ART: setArt(Constants.parseInt(value));	break;
			case Constants.I_TYP: setTyp(Constants.parseInt(value)); 		break;
			case Constants.I_ANGLE: setAngle(Constants.parseDouble(value)); 		break;
			case Constants.I_SIZE: setSize(Constants.parseDouble(value)); 		break;
			case Constants.I_SUB_TYP: setSubTyp(Constants.parseInt(value));		break;
			case Constants.I_COLOR: 	setColor(Constants.parseString(value));	break;
			default:		super.setAttribute(id, value);
		}
	}
		
	public void appendDefToOutLine(StringBuffer str) {
		// The field order must match the indices in parseOutLine, or a written line reads back
		// into the wrong fields.
		str.append(getOutKey()); //$ADD$ Key
		str.append(art); 		 // 1: Artnummer
		str.append(',');
		str.append(typ);  	     				   // 2: Typ
		str.append(',');
		str.append(IFormat.f_4.format(abstand));	   // 3: Abstand
		str.append(',');
		str.append(IFormat.f_6.format(winkel));	   // 4: Winkel(Grad)
		str.append(',');
		str.append(subTyp);					   // 5: Subtyp
		str.append(',');
		// A null color leaves the sixth field empty; parseOutLine skips empty values, so color
		// reads back as null.
		if(color != null)
			str.append(color);		     // 6: Farbe
	}

	/**
	 * Objekteigenschaften interpretieren.
	 */
	public void addOutLine(GeografOutLine outLine) throws Exception {
		// Only lines with Kennung 416 are taken, each parsed by POS as a sub-element; any other
		// Kennung aborts with an exception.
		switch(outLine.getKennung()){
			case Constants.POS: addElement(POS.parseOutLine(outLine)); break;
			default:
				throw new Exception("Ungültigert Typ "+outLine.getKennung()+
					" beim Einfügen in Objekt: "+getOutKey());				
		}
	}
	
	public static Element parseOutLine(GeografOutLine outLine){
		SCH newObject = new SCH();
		newObject.setKey(outLine.getKey());
		int i=0;
		// i advances for every value, empty ones included, so positions stay aligned. An empty
		// value keeps the field default (0 or null), values past index 5 are ignored, and
		// non-numeric text in a numeric field throws NumberFormatException.
		for(Enumeration e=outLine.values(); e.hasMoreElements(); i++){
			String value = (String)e.nextElement();
			if(value.length() == 0) continue;
			switch(i){
				case 0 : newObject.art = (short) Integer.parseInt(value); break;
				case 1 : newObject.typ = (byte) Integer.parseInt(value); break;
				case 2 : newObject.abstand = new Float(value).floatValue(); break;
				case 3 : newObject.winkel = new Double(value).doubleValue(); break;
				case 4 : newObject.subTyp = (byte) Integer.parseInt(value); break;
				case 5 : newObject.color = value; break;
			}
		}
		return newObject;
	}
	
	protected String getContentString(){
		return getEbene()+":"+getArt()+
			"["+size()+"]";
	}
	

	public SCH() {
		super(4);
	}
}
