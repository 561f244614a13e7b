package de.nordania.ggman;

import java.io.IOException;

/**
 * Receives a configuration value by name; GGData throws IOException for unknown names.
 */
public interface PropertyReader {

    /***
     * Ermittelt die Daten aus dem Objekt.
     */
    void setProperty(String name, Object o) throws IOException;

}
