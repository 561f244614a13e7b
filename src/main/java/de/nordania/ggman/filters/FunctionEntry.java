package de.nordania.ggman.filters;

import de.nordania.ggman.types.Value;
import de.nordania.ggout.objects.Element;

import java.io.IOException;

/**
 * ElementFilter zur Selection von Objekten.
 * Inhalt ist ein ValueContainer Object mit boolischem Rückgabewert
 * Stellt Objekte zur Verfügung, die zur Auswahl der Elemente geeignet sind.
 *
 */

public class FunctionEntry
  extends FilterEntry
{

  /**
   * Evaluated anew on every contains call.
   */
  private Value function;


  public void setProperty( String key, Object obj )
    throws IOException
  {
    // Any Value is accepted; whether it yields a boolean shows only in contains.
    if ( obj instanceof Value ) {
      function = (Value) obj;
    }
    else
      throw new
	IOException( "Ungültige Function in Parameter: "
			+ key + ", Function muss einen Rückgabewert haben" );
  } // setProperty()


  /**
   * The result comes only from function.booleanValue(). Any exception is printed and counts as no
   * match.
   */
  public boolean contains( Element el ) {
    boolean b = false;
    try {
      b = function.booleanValue();
    }
    catch (Exception e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    }
    return b;
  } // contains()


  public FunctionEntry(String key, Object obj) throws IOException{
    setProperty(key, obj);
  }

} // FunctionEntry
