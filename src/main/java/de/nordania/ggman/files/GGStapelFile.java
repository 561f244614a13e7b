/*
 * Output file that, once opened through the "name" property, writes one command line per
 * XYElement: a DotSearch at the element's X and Y, then a ShowTxt carrying the given text. Quotes
 * and newlines in the text are rewritten first. The PrintWriter is registered with FileManager, so
 * closeAll also closes it. The write variants that take only a text or only an object write
 * nothing.
 */
package de.nordania.ggman.files;

import de.nordania.ggout.objects.XYElement;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Beispiel OutputFile: Stapelfile
 * 
 */

public class GGStapelFile
    extends ObjectOutputFile
{

    /**
     * Stays null until "name" opened the file; write(Object, String) then writes nothing.
     */
    PrintWriter out = null;

    public void open( String filename )
	throws IOException
    {
	// A file that cannot be created fails the "name" parameter.
	out = new PrintWriter( new FileWriter( filename ) );
	// Registering lets FileManager.closeAll close this writer even if close() is never called on
	// this object.
	FileManager.add( out );
    }

    public void write( String text )
    {}

    public void write( Object obj )
    {}

    private static String toStapelString( String s )
    {
	// Every double quote becomes a single quote and every newline a space, so the text can neither
	// end its quoted field nor break the output line.
	String tmp =
	    s.replace( '"', "'".charAt( 0 ) ).replace( '\n', ' ' );
	int idx = tmp.indexOf( "\\" );
	/*
	 * Suche \" und wandle in ' um
	 */
	if ( idx >= 0 && tmp.length() > idx + 1 )
	    if ( tmp.charAt( idx + 1 ) == '"' ) {
		StringBuffer sb = new StringBuffer( tmp );
		for ( int i = 0; i < sb.length() - 1; i++ )
		    if ( sb.charAt( i ) == '\\'
			&& sb.charAt( i + 1 ) == '"' ) {
			sb.setCharAt( i, "'".charAt( 0 ) );
			sb.setCharAt( i + 1, "'".charAt( 0 ) );
		    }
		return sb.toString();
	    }
	    else
		return tmp;
	else
	    return tmp;
    }

    /**
     * Writes only after open() and only for an XYElement; for x 10, y 20 and txt a"b the line is
     * CMD "DotSearch" RET ESC "10" RET "20" RET CMD "ShowTxt" RET "a'b" RET.
     */
    public void write( Object obj, String txt )
    {
	if ( out != null ) {
	    StringBuffer out_string = new StringBuffer();
	    if ( obj instanceof XYElement ) {
		XYElement xy = (XYElement) obj;
		out_string.append(
		    "CMD \"DotSearch\" RET ESC \"" );
		out_string.append( xy.getX() );
		out_string.append( "\" RET \"" );
		out_string.append( xy.getY() );
		out_string.append( "\" RET CMD \"ShowTxt\" RET \"" );
		out_string.append( toStapelString( txt ) );
		out_string.append( "\" RET" );
	    }
	    // For objects other than XYElement the buffer stays empty, so no line is printed.
	    if ( out_string.length() > 0 )
		out.println( out_string.toString() );
	}
    } // write()


    public void close()
    {
	if ( out != null )
	    out.close();
    }

} // GGStapelFile
