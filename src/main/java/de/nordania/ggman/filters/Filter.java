/*
 * Combines ElementFilter entries into one test under a mode: AND needs every entry to match, OR
 * needs at least one, and NOT needs none. Entries, mode, name and spec are set through
 * setProperty, which takes an ElementFilter under "filter" and string Values under "mode", "name"
 * and "spec". contains also accepts a Value wrapping an Element. Each instance draws a number from
 * a static counter when it is constructed, and equals compares only that number.
 */
package de.nordania.ggman.filters;

import de.nordania.ggman.PropertyReader;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueContainer;
import de.nordania.ggman.types.ValueSourceException;
import de.nordania.ggout.objects.Element;

import java.io.IOException;
import java.util.Vector;

/**
 * Filter fuer Objekte vom Typ Element
 * Modus
 *
 */

public class Filter
    implements ElementFilter, ValueContainer, PropertyReader
{

    public static final int AND = 0;
    public static final int OR = 1;
    public static final int NOT = 2;

    /**
     * Shared by all instances. After resetID sets it back to 0, new filters get 1, 2, ... again
     * and compare equal to earlier filters with the same number.
     */
    private static int filterCount = 0;

    private Vector entries;
    private int filterNr;
    private int mod;

    private String name = null;
    private String spec = null;

    public static void resetID()
    {
	filterCount = 0;
    }

    public void setName( String s )
    {
	this.name = s;
    }

    public String getName()
    {
	return this.name;
    }

    /**
     * Equality depends on filterNr alone, so two filters with the same number are equal whatever
     * their entries, mode or name.
     */
    public final boolean equals( Object o )
    {
	if ( o instanceof Filter ) {
	    return ( ( Filter ) o ).filterNr == filterNr;
	}
	else
	    return false;
    }

    public void setModus( int m )
    {
	// Any value other than AND or NOT, for example 5, becomes OR.
	if ( m == AND )
	    this.mod = m;
	else if ( m == NOT )
	    this.mod = m;
	else
	    this.mod = OR;
    }

    public int getModus()
    {
	return mod;
    }

    public void addFilter( ElementFilter filter )
    {
	entries.addElement( filter );
    }

    public boolean contains( Value c )
	throws ValueSourceException
    {
	// Throws ValueSourceException when the Value does not hold an Element.
	Object o = c.objectValue();
	if ( o instanceof Element ) {
	    return contains( ( Element ) o );
	}
	else throw new ValueSourceException( this + "{Element erwartet}" );
    }

    public boolean contains( Element e )
    {
	boolean b;
	// With no entries, an empty NOT filter matches everything, while empty AND and OR filters
	// match nothing.
	if ( entries.size() == 0 )
	    return ( mod == NOT );
	// Stops at the first entry that decides the result: a miss under AND, or a hit under NOT or
	// OR; later entries are not asked. For entries giving false then true, AND returns false at
	// the first, while NOT returns false and OR returns true at the second.
	for ( int i = 0; i < entries.size(); i++ ) {
	    b = ( ( ElementFilter ) entries.elementAt( i ) ).contains( e );
	    if ( mod == AND )
		if ( !b )
		    return false;
		else {}
	    else if ( mod == NOT ) {
		if ( b )
		    return false;
	    }
	    else
		if ( b )
		    return true;
		else {}
	}
	// Reached only when no entry decided: all matched under AND, none matched under NOT, or none
	// matched under OR.
	if ( ( mod == AND ) || ( mod == NOT ) )
	    return true;
	return false;
    }

    public void setProperty(
	String key, Object obj )
	throws IOException
    {
	// Each "filter" key appends one more entry; entries are never removed.
	if ( key.equals( "filter" ) ) {
	    if ( !( obj instanceof ElementFilter ) ) {
		throw new IOException( "Der Eintrag: 'filter' muß einen Filter enthalten" );
	    }

	    addFilter( ( ElementFilter ) obj );
	}
	else if ( key.equals( "mode" ) ) {
	    if ( obj instanceof Value ) {
		String str = null;
		try {
		    str = ( ( Value ) obj ).stringValue();
		}
		catch ( Exception e ) {
		    throw new IOException( "Ungültiger Inhalt, StringValue erwartet" );
		}
		// Mode words are compared case-sensitively, so "AND" is rejected.
		if ( str.equals( "and" ) )
		    setModus( AND );
		else if ( str.equals( "or" ) )
		    setModus( OR );
		else if ( str.equals( "not" ) )
		    setModus( NOT );
		else
		    throw new IOException( "Der Parameter: 'modus' muß 'and', 'or' oder 'not' enthalten" );
	    }
	    else
		throw new IOException( "Ungültiger Inhalt, Value erwartet" );
	}
	else if ( key.equals( "name" ) ) {
	    if ( obj instanceof Value ) {
		try {
		    // Replaces the default name, the simple class name, which is set in the constructor.
		    name = ( ( Value ) obj ).stringValue();
		}
		catch ( Exception e ) {
		    throw new IOException( "Ungültiger Inhalt, StringValue erwartet" );
		}
	    }
	    else
		throw new IOException( "Ungültiger Inhalt, Value erwartet" );
	}
	else
	    if ( key.equals( "spec" ) ) {
		if ( obj instanceof Value ) {
		    try {
			spec = ( ( Value ) obj ).stringValue();
		    }
		    catch ( Exception e ) {
			throw new IOException( "Ungültiger Inhalt, StringValue erwartet" );
		    }
		}
		else
		    throw new IOException( "Ungültiger Inhalt, Value erwartet" );
	    }
	    else
		throw new IOException( "Unbekannter Parameter: '"
		    + key + "'" );
    } // setProperty();

    public final int getID()
    {
	return filterNr;
    }

    /**
     * Example for filter number 3 with two entries in OR mode:
     * de.nordania.ggman.filters.EbeneFilter@3(EbeneFilter)[2,or]
     */
    public String toString()
    {
	StringBuffer buffer = new StringBuffer( 80 );
	buffer.append( getClass().getName() );
	buffer.append( '@' );
	buffer.append( filterNr );
	// Name and spec share one pair of parentheses and are separated by ", " when both are set.
	if ( ( name != null ) || ( spec != null ) )
	    buffer.append( '(' );
	if ( name != null )
	    buffer.append( name );
	if ( spec != null ) {
	    if ( name != null )
		buffer.append( ", " );
	    buffer.append( spec );
	}
	if ( ( name != null ) || ( spec != null ) )
	    buffer.append( ')' );
	buffer.append( '[' );
	buffer.append( entries.size() );
	buffer.append( ',' );
	if ( mod == AND )
	    buffer.append( "and" );
	else if ( mod == NOT )
	    buffer.append( "not" );
	else
	    buffer.append( "or" );
	buffer.append( ']' );
	return buffer.toString();
    }

    public Filter()
    {
	// The default mode is OR.
	this( OR );
    }

    public Filter( int moduslist )
    {
	entries = new Vector();
	setModus( moduslist );
	// The pre-increment makes the first filter's number 1.
	filterNr = ++filterCount;
	// The local variable shadows the field. For de.nordania.ggman.filters.EbeneFilter the default
	// name becomes EbeneFilter.
	String name = getClass().getName();
	int idx = name.lastIndexOf( "." );
	if ( idx > 0 )
	    name = name.substring( idx + 1 );
	setName( name );
    }

} // Filter
