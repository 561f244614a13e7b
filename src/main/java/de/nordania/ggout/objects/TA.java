package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

//#doc TA			Dateitext
//#element 301	TA	SubElement	Dateitext	$C: Text
//#param	-	Text	Text	-	Text wie er in der
//#param	Datei	steht.		 ()	Inhalt bis zum Zeilenende
//#param			Literale ' (Anf&uuml;hrungszeichen)		            muessen noch bearbeitet werden
//#param			vor Text denke am Blank
//#param			{}$121	 TA El., $133 Punktsym., $137 Linien- u.
//#param			Flaechensymbol, $148 techn. Symbol, $213 GS, 
//#param			$403 Linien Sym. m. best. Laenge, $408 Flaechens.
//#param			zwischen n.-entang. Stuetzpunkten,{*}
//#param			FI, LI, PI, FS, LS, PS, $B3 GF, $B4 GL
//#param			{}{besetzt: $15, $7C, $7E}
//#param			(Dateiinhalt NICHT als sprachabhaengig markieren)
//#param			Es sind auch mehrere mit Komma getrennte Texte pro Element
//#param			moeglich.
//#param	-	Text	Text2	 ()	naechster Text
//#param			Literale	inclusive Komma m&uuml;ssen noch bearbeitet werden
//#param			, (Komma, wird bereits bearbeitet)
//#param			
//#param			{}{erlaubt ist auch '(Apostroph)}
//#param			In (1st.) Text und Text2 m&uuml;ssen Komma und Anf. keine Zeilenenden sein.
//#param			(Params direkt hinter key nutzbar wg. ansi-encoding-Problem)
//#param	-	-		(Text3)		(Folgezeilen ohne &quot;)
//#optional	Text2
//#endparam

/**
 * Element Text.
 * Programm GGOUT.EXE interne Schlüsselnummer <B>301</B>.
 * <BR>
 * Syntax ist "Text1, Text2, Folgezeilen".
 */
public final class TA extends SubElement {

	//#key	1	301	TA	Dateitext
	/**
	 * Text als komprimierter ASCII-String.
	 * Wird so direkt übernommen.
	 */
	private String text;

	/**
	 * Schlüsselnummer für Ausgabe
	 */
	public final int getIdentifier() { return Constants.TA; }
	
	public String getText(){
		return text;
	}
	
	/**
	 * Text als komprimierter ASCII-String.
	 * Wird so direkt übernommen.
	 */
	public void setText(String textString){
    	 text = textString;
	}
	
	public static SubElement parseOutLine(GeografOutLine outLine){
		TA newObject = new TA();
		// The text is kept in the form encodeASCII returns; appendToOutLine decodes it again
		// before writing, while getText returns the stored form.
		newObject.text = Constants.encodeASCII(outLine.getValueString());
		return newObject;
	}
		
	public void appendToOutLine(StringBuffer dst, int indexInMother){
		// text must be set before this call: the no-argument constructor leaves it null, and
		// startsWith would then throw NullPointerException. A stored text beginning with a blank
		// is written inside double quotes.
		dst.append(getOutKey(indexInMother));
		
		// Text
		if(text.startsWith(" "))
			dst.append("\""+Constants.decodeASCII(text)+"\"");
		else
			dst.append(Constants.decodeASCII(text));
	}

    /**
     * Returns the stored form, which is null for an element made with the no-argument constructor.
     */
    protected String getContentString(){
        return text;
    }

	/**
	 * Weitere Attribute.
	 */
	public Object getAttribute(int id) throws AttributeNotAvailableException {
		switch(id){
			case Constants.I_TEXT: return getText();	// Text
			default: return super.getAttribute(id);
		}
	}
		
	public void setAttribute(int id, Object o) throws AttributeNotAvailableException {
		switch(id){
			// Stored via setText as given, without encodeASCII, so the value must already be in
			// the form parseOutLine stores.
			case Constants.I_TEXT: setText(Constants.parseString(o)); break;
			default: super.setAttribute(id, o);
		}
	}
	
	/**
	 * Objekt ist normalerweise leer.
	 */
	public TA() {}

	/**
	 * Objekt mit Text vorbelegen.
	 */
	public TA(String text) {
		// Stored as given, without encodeASCII, unlike parseOutLine; pass text already in that
		// stored form.
		this.text=text;
	}
}
