/*
 * A log entry made of a severity number, an optional Element and a text, which has no setters and
 * so cannot change once built. Four constructors fill in defaults and delegate to the int-typed
 * one; a text severity is first converted by parseMessageTyp.
 */
package de.nordania.ggman;

import de.nordania.ggout.objects.Element;

public class Message {
	public final static String MESSAGE_STRING = "MESSAGE";

	public final static String DETAIL_STRING = "DETAIL";

	public final static String COMMENT_STRING = "COMMENT";

	public final static String WARNING_STRING = "WARNING";

	public final static String ERROR_STRING = "ERROR";

	public final static String FATAL_STRING = "FATAL";

	public final static int MESSAGE = 0;

	public final static int DETAIL = 1;

	/**
	 * The severities are grouped by tens: 0 and 1, then comment at 11, then warning to fatal at 21
	 * to 23.
	 */
	public final static int COMMENT = 11;

	public final static int WARNING = 21;

	public final static int ERROR = 22;

	public final static int FATAL = 23;

	private int typ = MESSAGE;

	public int getTyp () {
		return typ;
	}

	private Element elem = null;

	public Element getElement () {
		return elem;
	}

	private String text = null;

	public String getText () {
		return text;
	}

	/**
	 * Compares in upper case, so "warning" gives 21, and any unrecognised text gives MESSAGE (0).
	 * A null argument throws NullPointerException.
	 */
	private static int parseMessageTyp (final String t) {
		final String ts = t.toUpperCase();
		if (ts.equals(DETAIL_STRING)) {
			return DETAIL;
		} else if (ts.equals(COMMENT_STRING)) {
			return COMMENT;
		} else if (ts.equals(WARNING_STRING)) {
			return WARNING;
		} else if (ts.equals(ERROR_STRING)) {
			return ERROR;
		} else if (ts.equals(FATAL_STRING)) {
			return FATAL;
		} else {
			return MESSAGE;
		}
	}

	public Message (final String text) {
		this(MESSAGE, null, text);
	}

	public Message (final String typ, final String text) {
		this(parseMessageTyp(typ), null, text);
	}

	public Message (final String typ, final Element elem, final String text) {
		this(parseMessageTyp(typ), elem, text);
	}

	public Message (final int typ, final String text) {
		this(typ, null, text);
	}

	public Message (final int typ, final Element elem, final String text) {
		this.typ = typ;
		this.elem = elem;
		this.text = text;
	}
}
