/*
 * Sub whose function result is marked as a DoubleValue.
 */
package de.nordania.ggman.subs;

import de.nordania.ggman.types.DoubleValue;

public class DoubleSub extends Sub implements DoubleValue {


} // end of de.nordania.ggman.subs.DoubleSub
