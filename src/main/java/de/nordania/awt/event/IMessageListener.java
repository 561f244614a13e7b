/*
 * Callback contract through which listeners receive IMessageEvent objects in messagePerformed.
 */
package de.nordania.awt.event;

import java.util.EventListener;

public
interface IMessageListener
extends EventListener {

	public void messagePerformed(IMessageEvent e);

}
