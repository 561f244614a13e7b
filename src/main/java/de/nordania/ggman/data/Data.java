/*
 * A data container that accepts named settings and reports its size.
 */
package de.nordania.ggman.data;

import de.nordania.ggman.PropertyReader;

public interface Data extends PropertyReader {

    int size();

}
