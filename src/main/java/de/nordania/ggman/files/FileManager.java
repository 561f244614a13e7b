/*
 * Keeps one static, program-wide list of opened streams so that all of them can be closed at once.
 * add registers any object, and closeAll closes each entry that is a File, Reader or Writer.
 */
package de.nordania.ggman.files;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Manager fuer alle geoeffneten Files, verwaltet diese und bietet die
 * Closeall Methode
 */

public
class FileManager 
{

  /**
   * Shared by all callers, and entries are never removed. closeAll can therefore be asked to close
   * a stream that was already closed elsewhere.
   */
  private static Vector files = new Vector();


  public static
  void add( Object stream ) {

    files.addElement( stream );

  }


  public static
  void closeAll() {

    Enumeration e = files.elements();

    // The try sits inside the loop, so an IOException from one close is swallowed and the
    // remaining entries are still closed.
    while ( e.hasMoreElements() )
      try {
	Object obj = e.nextElement();
	// Objects of any other type are skipped without notice.
	if ( obj instanceof File )
	  ((File) obj).close();
	else
	  if ( obj instanceof Reader )
	    ((Reader) obj).close();
	  else
	    if ( obj instanceof Writer )
	      ((Writer) obj).close();
      }
      catch ( IOException ioexc ) {
      }

  } // closeAll()

}
