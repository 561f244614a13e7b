package de.nordania.ggman.files;

/**
 * Abstrakter OutputStream fuer Objekte. Stellt die Methode write()
 * zur Verfuegung zum schreiben von Ojekten(Elementen)
 * 
 */

public abstract class ObjectOutputFile
    extends OutputFile
{

    /**
     * Writes an element; the second form adds a text that belongs to it.
     */
    public abstract void write( Object obj );

    public abstract void write( Object obj, String txt );

}
