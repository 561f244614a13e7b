/*
 * Sub whose function result is marked as a BooleanValue.
 */
package de.nordania.ggman.subs;

import de.nordania.ggman.types.BooleanValue;

public class BooleanSub extends Sub implements BooleanValue {


} // end of de.nordania.ggman.subs.BooleanSub
