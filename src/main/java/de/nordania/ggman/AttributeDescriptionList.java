/*
 * A raw Vector subclass that adds no members of its own.
 */
package de.nordania.ggman;

import java.util.Vector;

public class AttributeDescriptionList extends Vector {

}
