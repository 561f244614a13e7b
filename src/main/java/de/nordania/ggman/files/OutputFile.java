package de.nordania.ggman.files;

/**
 * Abstrakter OutputStream fuer die Programmkeys.
 * 
 */

public abstract class OutputFile
    extends File
{

    /**
     * Writes plain text; ObjectOutputFile adds element output on top.
     */
    abstract public void write( String s );

}
