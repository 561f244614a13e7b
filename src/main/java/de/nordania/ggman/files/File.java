/*
 * Abstract base for files configured by key/value properties: the only key accepted here is
 * "name", whose Value string is passed to the subclass's open(). Every other key fails with an
 * IOException.
 */
package de.nordania.ggman.files;

import de.nordania.ggman.PropertyReader;
import de.nordania.ggman.types.Value;

import java.io.IOException;

/**
 * Abstrakte Basis fuer Dateizugriffe.
 *
 */

public abstract class File
    implements PropertyReader
{

    protected abstract void open( String filename )
	throws IOException;

    public abstract void close()
	throws IOException;

    public void setProperty( String key, Object obj )
	throws IOException
    {

	if ( key.equals( "name" ) ) {
	    try {
		open( ((Value) obj).stringValue() );
	    }
	    catch ( Exception e ) {
		// Any failure in the cast or in open() is reported as bad parameter content, including an
		// IOException thrown by open() itself.
		throw new IOException( "Unbekannter Inhalt des Parameters: '"
		    + key + "'" );
	    }
	}
	else
	    throw new IOException( "Unbekannter Parameter: '"
		+ key + "'" );
    }

}
