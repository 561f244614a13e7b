/*
 * Sub whose function result is marked as an ObjectValue.
 */
package de.nordania.ggman.subs;

import de.nordania.ggman.types.ObjectValue;

public class ObjectSub extends Sub implements ObjectValue {


} // end of de.nordania.ggman.subs.ObjectSub
