/*
 * Sub whose function result is marked as a LongValue.
 */
package de.nordania.ggman.subs;

import de.nordania.ggman.types.LongValue;

public class LongSub extends Sub implements LongValue {


} // end of de.nordania.ggman.subs.LongSub
