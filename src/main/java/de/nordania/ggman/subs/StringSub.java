/*
 * Sub whose function result is marked as a StringValue.
 */
package de.nordania.ggman.subs;

import de.nordania.ggman.types.StringValue;

public class StringSub extends Sub implements StringValue {


} // end of de.nordania.ggman.subs.StringSub
