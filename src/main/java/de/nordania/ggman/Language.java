/*
 * Holds the marker strings of the script language and strips the attribute prefix from names.
 */
package de.nordania.ggman;

public class Language {

	// Liste der Strings

	public final static String LOG = "%LOG%";

	public final static String BREAK = "%BREAK%";

	public final static String RETURN = "%RETURN%";

	public final static String NULL = "%NULL%";

	public final static String TRUE = "true";

	public final static String FALSE = "false";

	/** Steuerzeichen für Zugriff auf Attribute */
	public final static String ATTRIBUTE = "&";

	/**
	 * Removes one leading "&", so "&x" gives "x" and "&&x" gives "&x"; other names pass unchanged.
	 */
	public static String getVarName (final String v) {
		 if (v.startsWith(Language.ATTRIBUTE)) {
			 return v.substring(1);
		 } else {
			 return v;
		 }
	}

}
