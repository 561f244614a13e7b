package de.nordania.ggman.filters;

import de.nordania.ggman.types.ArrayValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggout.objects.Constants;
import de.nordania.ggout.objects.Element;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Matches elements by record identifier. Filter values are the short codes in the table below, not
 * numbers.
 */
public class ElementIdEntry
  extends FilterEntry
{

  /**
   * Shared and filled once. Keys are the codes accepted by setProperty; values are the identifiers
   * compared in contains.
   */
  private static final Hashtable identifier = new Hashtable();

  static {
    identifier.put( "pk", new Integer( Constants.PK ) );  // Page
    identifier.put( "ko", new Integer( Constants.KO ) );  // Kommentar des Projekts
    identifier.put( "ks", new Integer( Constants.KS ) );  // System

    identifier.put( "li", new Integer( Constants.LI ) );  // Linie

    identifier.put( "te", new Integer( Constants.TE ) );  // Elementtext (Overlaytext)
    identifier.put( "ta", new Integer( Constants.TA ) );  // Attribut- und Objekttext (Layertext)
    identifier.put( "tf", new Integer( Constants.TF ) );  // Freitext, frei plazierbar auf der Seite
    identifier.put( "tx", new Integer( Constants.TX ) );  // Symboltext (nur Erscheinungsbild der
                                                 // anderen beiden ta, te
    // Geschlossene Kurven
    identifier.put( "sc", new Integer( Constants.SC ) );  // Flaeche in gefuellter Darstellung
    identifier.put( "su", new Integer( Constants.SU ) );  // Flaeche in Umrissdarstellung, nur Umriss

    // Geschlossene Kurve mit Repraesentation
    identifier.put( "bo", new Integer( Constants.BO ) );  // GS-Flaeche in gefuellter Darstellung
    identifier.put( "bn", new Integer( Constants.BN ) );  // GS-Flaeche in Umriss-Darstellung, nur Umriss

    // Gemeinsame Repraesentationen von Symbolen
    identifier.put( "sp", new Integer( Constants.SP ) );  // Nur Symbol
    identifier.put( "spz", new Integer( Constants.SPZ ) );

    identifier.put( "si", new Integer( Constants.SI ) );  // Symbol-I
    identifier.put( "siz", new Integer( Constants.SIZ ) );

    identifier.put( "sn", new Integer( Constants.SN ) );  // Symbol-N
    identifier.put( "snz", new Integer( Constants.SNZ ) );

    // Symbole
    identifier.put( "oo", new Integer( Constants.OO ) );  // bedingt orientiert, allg. symbol
    identifier.put( "oox", new Integer( Constants.OOX ) ); // bl. Beschreibung, Symboltext
    identifier.put( "or", new Integer( Constants.OR ) );  // bl. Rote Ecke

    // Rahmen
    identifier.put( "be", new Integer( Constants.BE ) );

    // Ebenen
    identifier.put( "ra", new Integer( Constants.RA ) );
    identifier.put( "doc", new Integer( Constants.DOC ) );

    // Daten
    identifier.put( "da", new Integer( Constants.DA ) );
    identifier.put( "ddef", new Integer( Constants.DDEF ) );
    identifier.put( "dart", new Integer( Constants.DART ) );
    identifier.put( "dtxt", new Integer( Constants.DTXT ) );

    // Matches only elements whose getIdentifier returns Integer.MAX_VALUE.
    identifier.put( "gg",  new Integer( Integer.MAX_VALUE ) ); // ggplus-Element, abfangen der
                                                               // unbekannten Elemente

  } // static()

  /*
< 10: Der Kopfsatz (obligatorisch)
< 100: Graphische Datensaetze, die als Basis fuer rechnerinterne und graphische Selektionen  verwendet werden sollen
< 200: Lineare Saetze
< 250: Linienobjekt-Repraesentationen
< 300: Texte
< 400: Graphische Datensaetze, die Repraesentation von Geoobjekten darstellen.
< 410: Geschlossene Kurvenelemente mit Repraesentation
< 420: Saetze, welche die Repraesentation von Symbolen (symbol, point) steuern
< 500: Rahmen-Datensaetze
< 600: Symbole
< 650: Symbolobjekt-Repraesentationen
< 800: Datenobjekte
< 900: Zusaetzliche Datensaetze, die Attribute und Objektdaten beschreiben
< 1000: Absolut notwendige Daten, die in Kopfsatz und Standardfeldern noch nicht enthalten sind
< 1100: Zusaetzliche graphische Daten
< 1200: Graphische Daten fuer elektronische Fotos
< 2000 Sonstiges
< 3000 Vom Benutzer intern verwendet
   */

  /* Public Methods */
  public ElementIdEntry() {
    // leerer Kontruktor
  }

  /**
   * Only "list" is accepted, as one code or an array of codes. Each call adds to the codes already
   * selected.
   */
  public void setProperty( String key, Object obj )
    throws IOException
  {
    if ( key.equals( "list" ) ) {
      if ( obj instanceof Value ) {
	if ( obj instanceof ArrayValue ) {
	  Value[] tmp = null;
	  try {
	    tmp = ((ArrayValue) obj).arrayValue();
	  }
	  catch ( Exception e ) {
	    throw new IOException( "Ungültige Liste" );
	  }
	  // An unknown code aborts with its index, but codes before it stay selected. An empty array
	  // selects nothing.
	  for ( int i = 0; i < tmp.length; i++ ) {
	    try {
	      String str = tmp[ i ].stringValue();
	      Object o = identifier.get( str );
	      if ( o != null )
		hash.put( o, o );
	      else
		throw new Exception();
	    }
	    catch ( Exception e ) {
	      throw new IOException( "Ungültiger Listeninhalt bei Element "
		  + i );
	    }
	  }
	}
	else {
	  try {
	    String str = ((Value) obj).stringValue();
	    Object o = identifier.get( str );
	    if ( o != null )
	      hash.put( o, o );
	    else
	      throw new Exception();
	  }
	  catch ( Exception e ) {
	    throw new IOException( "Ungültiger Inhalt" );
	  }
	}

      }
      else
	throw new IOException( "Ungültiger Inhalt, "
	    + "Value erwartet" );

    }
    else
      throw new IOException( "Ungültiger Parameter" );

  } // setProperty()

  /**
   * The identifier is boxed, and Integer compares by value, so it finds the keys stored above.
   * With no codes selected nothing matches.
   */
  public boolean contains( Element el ) {
    return hash.get( new Integer( el.getIdentifier() ) ) != null;
  } // contains()


  /* Private Variables */
  private Hashtable hash = new Hashtable();

} // ElementIdEntry
