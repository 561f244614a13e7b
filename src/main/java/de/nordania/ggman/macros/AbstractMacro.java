package de.nordania.ggman.macros;

import de.nordania.ggman.PropertyReader;
import de.nordania.ggman.functions.FunctionVector;
import de.nordania.ggman.types.Value;
import de.nordania.util.Attributable;
import de.nordania.util.AttributeAccessor;

import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * Abstrakte Oberklasse für alle Macros.
 *
 */
public abstract class AbstractMacro
        implements AttributeAccessor, PropertyReader {
    /**
     * Anzahl der bereits erzeugten Makros
     */
    private static int macroCount = 0;
    /**
     * diesem Makro zugeordnete Makro-Nummer
     */
    private int macroNr;
    /**
     * Name des Makros.
     *
     * @horb name (string) [optional] <br> Name des Makros
     */
    private String name = null;
    /**
     * Spezifizierung des Makros
     *
     * @horb spec (string) [optional] <br> Spezifizierung des Makros
     */
    private String spec = null;
    /**
     * Liste aller Funktionen, die in diesem Makro vorkommen.
     */
    protected FunctionVector functions;
    /**
     * Attributable Objekt mit allen Daten.
     */
    private Attributable attributable;

    /**
     * Setzt den Zähler der Makro-IDs auf Null.
     * <p>
     * Diese Methode sollte nur aufgerufen werden, wenn keine Makros
     * mehr benutzt werden.
     */
    public static void resetID() {
        // Numbering restarts at 1 for the next macro created. Macros that already exist keep their
        // numbers, so old and new macros can then show the same number in toString.
        macroCount = 0;
    }

    /**
     * Initialisiert dieses Objekt mit einem {@link Attributable}&nbsp;-Objekt.
     * <p>
     * Das <CODE>Attributable</CODE> wird auch an alle Funktionen
     * dieses Makros weitergegeben.
     *
     * @param att Attributable-Objekt mit allen Daten
     */
    public void setAttributable(Attributable att) {
        attributable = att;
        // Requires functions to be set, which the constructor guarantees. The functions get the
        // same Attributable, so attributes they write, such as "%RETURN%" in Macro, are visible to
        // this macro.
        functions.setAttributable(att);
    }

    /**
     * Liefert das Attributable-Objekt mit allen Daten.
     *
     * @return Attributable Objekt mit allen Daten.
     */
    public Attributable getAttributable() {
        return attributable;
    }

    /**
     * Setzt ein Attribut auf das übergebene Objekt.
     *
     * @param key Attribut-Name
     * @param obj zu Attribut-Name gehörendes Objekt
     * @return Ergebnis des zugeordneten Attributable
     */
    public Object setAttribute(String key, Object obj) {
        // Precondition: setAttributable must be called first. Otherwise getAttributable() is null
        // and this throws NullPointerException instead of the NoSuchElementException used by
        // getAttribute.
        return getAttributable().setAttribute(key, obj);
    }

    /**
     * Liefert das Objekt zu einem Attribut-Namen.
     *
     * @param key Attribut-Name
     * @return Objekt zu Attribut-Name
     * @exception NoSuchElementException wenn kein Attributable gesetzt ist
     */
    public Object getAttribute(String key)
            throws NoSuchElementException {
        // Without data, this reports the missing key by name.
        if (getAttributable() != null) {
            return getAttributable().getAttribute(key);
        } else
            throw new NoSuchElementException("Attribute '" + key + "' ist nicht gesetzt");
    }

    /**
     * Erlaubt das Setzen von Parametern.
     * <p>
     * <UL>
     * <LI><CODE>name</CODE> Kontentyp <CODE>String</CODE>
     * <LI><CODE>spec</CODE> Kontentyp <CODE>String</CODE>
     * <LI><CODE>function</CODE> Kontentyp <CODE>Void</CODE>
     * </UL>
     *
     * @param parameter Name des Parameters
     * @param cargo     Objekt des Parameters
     * @exception IOException bei unbekanntem Parameter oder ungültigem Inhalt
     */
    public void setProperty(String parameter, Object cargo)
            throws IOException {
        // Precondition: parameter must not be null, because equals is called on it.
        if (parameter.equals("name")) {
            try {
                // A cargo that is null, not a Value, or fails stringValue raises an exception,
                // which is turned into an IOException.
                name = ((Value) cargo).stringValue();
            } catch (Exception exception) {
                throw new IOException("ungültiger Inhalt des Parameters '"
                        + parameter + "', StringValue erwartet");
            }
        } else if (parameter.equals("spec")) {
            try {
                spec = ((Value) cargo).stringValue();
            } catch (Exception exception) {
                throw new IOException("ungültiger Inhalt des Parameters '"
                        + parameter + "', StringValue erwartet");
            }
        } else if (parameter.equals("function")) {
            // instanceof is false for null, so null is rejected. Each "function" parameter adds
            // one more entry, in the order the calls arrive.
            if (cargo instanceof de.nordania.ggman.types.Void)
                functions.addElement((de.nordania.ggman.types.Void) cargo);
            else
                throw new IOException("ungültiger Inhalt des Parameters '"
                        + parameter + "', Void erwartet");
        } else {
            throw new IOException("unbekannter Parameter '"
                    + parameter + "'");
        }
    }

    /**
     * Formatierte Textausgabe dieses Objektes.
     *
     * @return String formatierte Textausgabe
     */
    public String toString() {
        StringBuffer text = new StringBuffer(80);
        text.append(getClass().getName());
        text.append('@');
        // Example: "de.nordania.ggman.macros.VoidMacro@3(init)", or without "(init)" when no name
        // is set.
        text.append(macroNr);
        if (name != null) {
            text.append('(');
            text.append(name);
            text.append(')');
        }
        return text.toString();
    }

    /**
     * Erzeugt ein Makro mit der nächsten Makro-Nummer.
     */
    protected AbstractMacro() {
        // Pre-increment, so the first macro gets number 1. The counter is static and shared by
        // every macro subclass.
        macroNr = ++macroCount;
        functions = new FunctionVector();
    }
}
