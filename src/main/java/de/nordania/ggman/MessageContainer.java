/*
 * A Vector of Message entries, created with room for one element.
 */
package de.nordania.ggman;

import java.util.Vector;

public class MessageContainer extends Vector {
	public void add (final Message m) {
		super.addElement(m);
	}

	public void clear () {
		super.removeAllElements();
	}

	public MessageContainer () {
		super(1);
	}
}
