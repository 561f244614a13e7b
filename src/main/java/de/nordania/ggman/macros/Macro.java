package de.nordania.ggman.macros;

import de.nordania.ggman.Language;
import de.nordania.ggman.types.StringAttribute;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Abstrakte Basisklasse für alle Macro-Typen.
 *
 */
public abstract class Macro extends AbstractMacro
        implements Value {
    /**
     * Liefert den Inhalt dieses Makros.
     * <p>
     * Geliefert wird der Inhalt des Attributes <CODE>"%RETURN%"</CODE>
     * nach dem Ausführen der Funktionen.
     * <p>
     * Wurde kein Rückgabewert gesetzt, wird eine Exception geworfen.
     */
    protected Value value()
            throws ValueSourceException {
        // The marker is reset before every run, so a result left over from an earlier call is
        // never returned. The functions must overwrite it.
        Value empty = new StringAttribute(Language.NULL);
        setAttribute(Language.RETURN, empty);
        // The table is the caller's: the break flag that @Return sets must not end its list.
        Object breakFlag;
        try {
            breakFlag = getAttribute(Language.BREAK);
        } catch (Exception exception) {
            breakFlag = null;
        }
        try {
            functions.call();
            if (breakFlag != null) setAttribute(Language.BREAK, breakFlag);
        } catch (Exception exception) {
            // Any exception from the functions, checked or runtime, is wrapped with this macro's
            // toString as prefix, e.g. "...StringMacro@2{message}".
            throw new ValueSourceException(this + "{" + exception.getMessage() + "}");
        }
        Value value = (Value) getAttribute(Language.RETURN);
        // The result is empty while the marker itself is still in place; it is not evaluated here,
        // so the caller evaluates it once.
        if (value == empty) {
            throw new ValueSourceException(this + "{Rückgabewert ist leer}");
        }
        return value;
    }

    /**
     * Liefert den Inhalt dieses Makros als boolean-Wert.
     *
     * @return inhalt des Makros als boolean-Wert
     * @exception ValueSourceException wenn Inhalt nicht geliefert werden kann
     * @see de.nordania.ggman.types.Value#booleanValue()
     */
    public boolean booleanValue()
            throws ValueSourceException {
        // Every typed accessor calls value() and so runs all functions again. Two accessor calls
        // run the functions twice.
        return value().booleanValue();
    }

    /**
     * Liefert den Inhalt dieses Makros als long-Wert.
     *
     * @return inhalt des Makros als long-Wert
     * @exception ValueSourceException wenn Inhalt nicht geliefert werden kann
     * @see de.nordania.ggman.types.Value#longValue()
     */
    public long longValue()
            throws ValueSourceException {
        return value().longValue();
    }

    /**
     * Liefert den Inhalt dieses Makros als double-Wert.
     *
     * @return inhalt des Makros als double-Wert
     * @exception ValueSourceException wenn Inhalt nicht geliefert werden kann
     * @see de.nordania.ggman.types.Value#doubleValue()
     */
    public double doubleValue()
            throws ValueSourceException {
        return value().doubleValue();
    }

    /**
     * Liefert den Inhalt dieses Makros als String-Wert.
     *
     * @return inhalt des Makros als String-Wert
     * @exception ValueSourceException wenn Inhalt nicht geliefert werden kann
     * @see de.nordania.ggman.types.Value#stringValue()
     */
    public String stringValue()
            throws ValueSourceException {
        return value().stringValue();
    }

    /**
     * Liefert den Inhalt dieses Makros als Object-Wert.
     *
     * @return inhalt des Makros als Object-Wert
     * @exception ValueSourceException wenn Inhalt nicht geliefert werden kann
     * @see de.nordania.ggman.types.Value#objectValue()
     */
    public Object objectValue()
            throws ValueSourceException {
        return value().objectValue();
    }

    /**
     * Liefert den Inhalt dieses Makros als Array-Wert.
     *
     * @return inhalt des Makros als Array-Wert
     * @exception ValueSourceException wenn Inhalt nicht geliefert werden kann
     * @see de.nordania.ggman.types.Value#arrayValue()
     */
    public Value[] arrayValue()
            throws ValueSourceException {
        return value().arrayValue();
    }
}
