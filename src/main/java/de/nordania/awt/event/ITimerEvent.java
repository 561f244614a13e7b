/*
 * Event object that marks the START or END of a timer by an id; paramString turns those ids into
 * readable names.
 */
package de.nordania.awt.event;

import java.util.EventObject;

public
class ITimerEvent
extends EventObject {

	public final static int 	START			= 1001;

	public final static int 	END			= 1002;

	// the id
	int 			id;

	public int getID() {
		return id;
	}

	/**
	 * Returns a parameter string identifying the timer event.
	 */
	public String paramString() {
		String		msg;
		// Any id other than START (1001) or END (1002) reports "unknown type".
		switch(id) {
		case START:
			msg = "TIMER_START";
			break;
		case END:
			msg = "TIMER_END";
			break;
		default:
			msg = "unknown type";
		}
		return msg;
	}

	public ITimerEvent(Object source, int id) {
		super( source);
		this.id = id;
	}

}
