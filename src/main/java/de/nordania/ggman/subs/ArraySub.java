/*
 * Sub whose function result is marked as an ArrayValue.
 */
package de.nordania.ggman.subs;

import de.nordania.ggman.types.ArrayValue;

public class ArraySub extends Sub implements ArrayValue {


} // end of de.nordania.ggman.subs.ArraySub
