package de.nordania.ggman.macros;

import de.nordania.ggman.functions.FunctionCallException;

/**
 * Basisklasse eines GeoGraf-Makros ohne Rückgabe.
 */
public class VoidMacro
        extends AbstractMacro
        implements de.nordania.ggman.types.Void {
    /**
     * Ruft die Funktionen dieses Makros auf.
     *
     */
    public void call() throws FunctionCallException {
        // Any exception, checked or runtime, becomes a FunctionCallException prefixed with this
        // macro, e.g. "...VoidMacro@4{message}".
        try {
            functions.call();
        } catch (Exception exception) {
            throw new FunctionCallException(this + "{"
                    + exception.getMessage() + "}");
        }
    }
}
