/*
 * Event object that carries a message string, a type id and modifier bit flags; the constructors
 * set all three, and the getters and paramString read them back. MESSAGE_PERFORMED and
 * MESSAGE_UPDATE share their values with MESSAGE_FIRST and MESSAGE_LAST.
 */
package de.nordania.awt.event;

import java.util.EventObject;

public
class IMessageEvent
extends EventObject {

	/**
	 * The modifier flags are distinct powers of two, so getModifiers() can hold several at once,
	 * e.g. 3 means SHIFT and CTRL.
	 */
	public final static int 	SHIFT_MASK			= 1;

	public final static int 	CTRL_MASK			= 2;

	public final static int 	META_MASK			= 4;

	public final static int 	ALT_MASK			= 8;

	public final static int 	MESSAGE_FIRST			= 1001;

	public final static int 	MESSAGE_LAST			= 1002;

	public final static int 	MESSAGE_PERFORMED		= 1001;

	public final static int 	MESSAGE_UPDATE			= 1002;

	// the message action command or null
	String 			message 			= null;

	// the modifiers
	int 			modifiers;

	// the type
	int 		id;

	public String getMessage() {
		return message;
	}

	public int getID() {
		return id;
	}

	public int getModifiers() {
		return modifiers;
	}

	/**
	 * Returns a parameter string identifying the message event.
	 */
	public String paramString() {
		String		msg;
		// Only MESSAGE_PERFORMED gets a name, so id MESSAGE_UPDATE (1002) with message "save"
		// gives "unknown type,msg=save".
		switch(id) {
		case MESSAGE_PERFORMED:
			msg = "MESSAGE_PERFORMED";
			break;
		default:
			msg = "unknown type";
		}
		// append the info for the IMessageEvent
		msg += ",msg=" + message;
		return msg;
	}

	public IMessageEvent(Object source, int id, String message) {
	    // Omitted modifiers default to 0, so no flag is set.
	    this( source, id, message, 0);
	}

	public IMessageEvent(Object source, int id, String message, int modifiers) {
		super( source);
		this.id = id;
	        this.message = message;
	    	this.modifiers = modifiers;
	}

}
