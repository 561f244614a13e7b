/*
 * Resolves a file name to a path. If the name as given refers to an existing regular file, it is
 * returned unchanged. Otherwise each class path entry is tried as a directory prefix, and the
 * first combination that is a regular file is returned. If no candidate matches, evaluation fails
 * with a ValueSourceException.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

import java.io.File;
import java.util.StringTokenizer;

public class FindFile extends StringFunction {

	/**
	 * Vorbedingungen für die Parameter testen.
	 **/
	public void setParameters( Object[] parameters )
			throws IllegalArgumentCountException, IllegalArgumentException {
		if (parameters.length != 1)
			throw new IllegalArgumentCountException(this + "{"
					+ parameters.length + "}");
		super.setParameters( parameters );
	}

	public String stringValue() throws ValueSourceException {
		// Test, ob Datei im aktuellen Pfad vorhanden
		String Name = ((Value) parameters[0]).stringValue();
		// A relative name resolves against the working directory. Directories do not count,
		// because isFile must be true.
		if (new File( Name ).isFile())
			return Name;
		// Pfade im Klassen-Pfad durchsuchen
		String ClassPath = System.getProperty( "java.class.path" );
		// The fallback separators apply only when the system properties are absent.
		String PathSep = System.getProperty( "path.separator", ";" );
		String Dir = System.getProperty( "file.separator", "\\" );
		if (ClassPath != null)
		{
			StringTokenizer ClassScan = new StringTokenizer( ClassPath, PathSep );
			while (ClassScan.hasMoreElements())
			{
				String NameScan = ClassScan.nextToken();
				// Avoids a doubled separator: the entry "lib/" and the entry "lib" both give
				// "lib/a.txt" for the name "a.txt" when the separator is "/".
				if (NameScan.endsWith( Dir ))
					NameScan += Name;
				else
					NameScan += Dir + Name;
				// Entries that are archive files are joined like directories too; the resulting
				// path is not a regular file, so the search moves on.
				if (new File( NameScan ).isFile())
					return NameScan;
			}
		}
		throw new ValueSourceException(this + "{konnte File '" + Name
				+ "' nicht finden}");
	}
}
