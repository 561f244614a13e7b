package de.nordania.ggman;

import de.nordania.ggman.data.DataSource;

/**
 * übernimmt den Zugriff auf die Daten
 */
public interface SourceGrabber {

    // übernimmt eine DatenQuelle
    void setSource(DataSource source);

    // Rückgabe der übernommenen DatenQuelle
    DataSource getSource();

}
