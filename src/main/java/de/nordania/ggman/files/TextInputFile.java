/*
 * Reads a text file line by line, skipping blank lines while skipVoids is true and lines that
 * start with the comment prefix when one is set. open reads one accepted line ahead into nextLine,
 * so hasMore only tests that field and read returns it while fetching the next one. reset and
 * clear reopen the file by its stored name. The comment and skipVoids properties are handled here,
 * while name goes to File and opens the file.
 */
package de.nordania.ggman.files;

import de.nordania.ggman.types.Value;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;

/**
 * Beschreibung des FileInputModus: Filetyp
 * Parameter:
 * name: Der Filenamen inclusive des Pfades.
 * comment:   Wort fuer Zeilen die als Kommentar behandelt werden sollen
 * skipVoids: Leerzeilen ueberspringen
 */

public class TextInputFile
    extends InputFile
{

    private String comment = null;
    private boolean skipVoids = true;

    LineNumberReader in = null;
    private String fileName = null;
    String nextLine;


    public void open( String filename )
	throws IOException
    {

	fileName = filename;
	in = new LineNumberReader( new BufferedReader( new FileReader( filename ) ) );
	de.nordania.ggman.files.FileManager.add( in );
	// The look-ahead line is filtered with the settings current at this moment, so comment and
	// skipVoids must be set before name to apply to the first line.
	nextLine = nextFileLine();

    }

    public String read()
    {
	String line = nextLine;
	nextLine = nextFileLine();

	return line;
    }


    /**
     * Same as read, so iterating through the Collection interface consumes lines as well.
     */
    public Object next()
    {
	return read();
    }


    /**
     * Opens the file again, so reading starts at its first line.
     */
    public void reset()
    {
	try {
	    in.close();
	    // open() reads the first accepted line again, so hasMore and read restart from the top. A
	    // failure here is only printed, not thrown.
	    open( fileName );
	}
	catch ( Exception e ) { e.printStackTrace(); }
    }

    public void clear()
    {
	reset();
    } // clear()

    public boolean contains( de.nordania.ggman.types.Value c )
    {
	// Always false, whatever value is given.
	return false;
    }

    public boolean hasMore()
    {
	return nextLine != null;
    }

    protected String nextFileLine()
    {
	String returnLine = null;

	try {
	    // The empty loop body keeps reading until a line is neither blank (when skipVoids is set)
	    // nor starts with comment. At end of file readLine gives null, which ends the loop.
	    while ( ( returnLine = in.readLine() ) != null
		&& ( ( skipVoids && returnLine.trim().length() == 0 )
		|| ( comment != null
		&& returnLine.startsWith( comment ) ) ) );
	}
	catch ( IOException ioexc ) {
	    // A read error is treated like end of file, so hasMore then turns false.
	    return null;
	}

	return returnLine;
    }

    public void close()
    {
	try {
	    if ( in != null )
		in.close();
	}
	catch ( Exception e ) {}
    }

    /**
     * A non-Value object or a value that cannot convert to string or boolean is reported as bad
     * content. Any other key, including name, is passed on to File.
     */
    public void setProperty( String key, Object obj )
	throws IOException
    {
	if ( key.equals( "comment" ) ) {
	    try {
		comment = ((Value) obj).stringValue();
	    }
	    catch ( Exception e ) {
		throw new IOException( "Unbekannter Inhalt des Parameters: '"
		    + key + "'" );
	    }
	}
	else if(key.equals("skipVoids")) {
	    try {
		skipVoids = ((Value) obj).booleanValue();
	    }
	    catch ( Exception e ) {
		throw new IOException( "Unbekannter Inhalt des Parameters: '"
		    + key + "'" );
	    }
	}
	else
	    super.setProperty( key, obj );
    }

} // TextInputFile
