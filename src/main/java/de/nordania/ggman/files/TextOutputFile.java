package de.nordania.ggman.files;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Beschreibung des FileOutputModus: Textdatei
 * Parameter:
 * name: Der Filenamen inclusive des Pfades.
 */

public class TextOutputFile
    extends OutputFile
{

    /**
     * Stays null until "name" opened the file; writing before that does nothing.
     */
    PrintWriter out = null;


    protected void open( String filename )
	throws IOException
    {
	out = new PrintWriter( new BufferedWriter( new FileWriter( filename ) ) );
	FileManager.add( out );
    }

    /**
     * Schreibt den Text ohne Zeilenende.
     */
    public void write( String text )
    {
	if ( out != null )
	    out.print( text );
    }

    /**
     * Schreibt den Text als eine Zeile.
     */
    public void writeln( String text )
    {
	if ( out != null )
	    out.println( text );
    }

    public void close()
    {
	if ( out != null )
	    out.close();
    }

} // TextOutputFile
