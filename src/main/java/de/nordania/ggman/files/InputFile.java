/*
 * Abstract input file that adds reading operations to File and also serves as a Collection. read,
 * hasMore, next and reset step through its contents, and contains tests a Value against it.
 */
package de.nordania.ggman.files;

import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;
import de.nordania.ggman.util.Collection;

/**
 * Abstrakter InputStream fuer die Programmkeys.
 * 
 */

public abstract class InputFile
    extends File
    implements Collection
{

    abstract public String read();

    abstract public boolean hasMore();

    public abstract void clear();

    public abstract Object next();

    abstract public void reset();

    public abstract boolean contains( Value c )
	throws ValueSourceException;

}
