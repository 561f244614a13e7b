package de.nordania.ggman.factories;

import java.util.Enumeration;

/**
 * ElementCopier implements this to enumerate the copies it made.
 */
public interface Creator {

    /**
     * gibt eine Aufzählung der erzeugten Daten zurück
     */
    public Enumeration elements();
}
