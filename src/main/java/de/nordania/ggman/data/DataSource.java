package de.nordania.ggman.data;

import java.util.Enumeration;

/**
 * Lookup of objects by string or int key, and an object's id.
 */
public interface DataSource {

    Object getObject(String key);

    Object getObject(int key);

    int getID(Object o);

    /**
     * gibt eine Aufzählung der Daten zurück
     */
    public Enumeration elements();
}
