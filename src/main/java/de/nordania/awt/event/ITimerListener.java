/*
 * Callback contract through which listeners receive ITimerEvent objects in timePerformed.
 */
package de.nordania.awt.event;

import java.util.EventListener;

public
interface ITimerListener
extends EventListener {

	public void timePerformed(ITimerEvent e);
}
