/*
 * A TextField that filters input as it is typed, selects all its text on focus gain, and can hide
 * and restore its text when disabled. processTextEvent checks the character just before the caret
 * against the allowed characters and drops it if it is absent, then trims over-long text when
 * absoluteLength is set. setTextEnabled couples enabled state, editability and text: disabling
 * stashes non-blank text in a buffer and clears the field, and enabling puts it back if the field
 * is still blank.
 */
package de.nordania.awt;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.TextEvent;

/**
 * ITextField.
 */

public class ITextField extends TextField {

	private boolean autoMark = true;
	private boolean isTextEnabled = true;
	private boolean absoluteLength = false;
	// String mit den zulaessigen Zeichen
	private String akceptChars = null;

	private String buffer = null;

	public void setAbsoluteLength(boolean absoluteLength) {
		this.absoluteLength = absoluteLength;
	}

	public boolean isAbsoluteLength() {
		return absoluteLength;
	}

	public void setAkceptChars(String akceptChars) {
		this.akceptChars = akceptChars;
	}

	public String getAkceptChars() {
		return akceptChars;
	}

	public void setAutoMark(boolean autoMark) {
		this.autoMark = autoMark;
	}

	public boolean isAutoMark() {
		return autoMark;
	}

	public Dimension getPreferredSize() {
		return getPreferredSize(getColumns());
	}

	/**
	 * Editability follows the enabled state, so a disabled field refuses input and the focus
	 * selection logic stops applying.
	 */
	public void setEnabled(boolean b) {
		super.setEnabled(b);
	    super.setEditable(b);
	}

	/**
	 * Text made only of spaces counts as empty.
	 */
	private boolean hasText() {
		String s = super.getText();
		if (s == null || s.length() == 0)
			return false;
		for (int i = 0; i < s.length(); i++)
			if (s.charAt(i) != ' ') return true;
			return false;
	}

	/**
	 * Re-enabling restores the buffer only over an empty or blank field, so text entered in the
	 * meantime is kept.
	 */
	public void setText(boolean b) {
		if (b) {
			if (!hasText())
				super.setText(buffer);
		}
		else {
			if (hasText())
				buffer = super.getText();
			super.setText(null);
		}
	}

	public void setTextEnabled (boolean b) {
		setEnabled (b);
		setText (b);
		isTextEnabled = b;
	}
	
	public boolean isTextEnabled() {
		return isTextEnabled;
	}

	public void processTextEvent (TextEvent e) {
		String str = getText();
		boolean change = false;
		int pos = getCaretPosition();
		int columns = getColumns();
		StringBuffer buffer = new StringBuffer (columns);
		if (str != null && str.length() > 0) {
			// The check pos > 0 makes sure a character sits before the caret. E.g. with digits
			// allowed, "12x" with the caret at 3 becomes "12" with the caret at 2.
			if (akceptChars != null && pos > 0) {
				char c = getText().charAt (pos - 1);
				if (akceptChars.indexOf (c) < 0) {
					if (pos >= str.length ( )) {
						buffer.append (str.substring (0, pos - 1));
					}
					else {
						buffer.append (str.substring (0, pos - 1));
						buffer.append (str.substring (pos));
					}
					str = buffer.toString();
					pos--;
					change = true;
				}
			}
			// If the caret is past the limit, the text is cut to what precedes the character
			// before the caret; otherwise the character right after the caret is dropped, e.g.
			// with 3 columns, "abXc" with the caret at 2 becomes "abc".
			if (absoluteLength && str.length() > columns) {
				buffer.setLength (0);
				if (pos > columns) {
					buffer.append (str.substring (0, pos - 1));
					pos--;
				}
				else {
					buffer.append (str.substring (0, pos));
					buffer.append (str.substring (pos + 1));
				}
				change = true;
			}
			if (change) {
				// This calls TextField's setText(String), not the boolean overload; the caret then
				// goes back to where the filtering left it.
				setText (buffer.toString());
				setCaretPosition (pos);
			}
		}
		super.processTextEvent (e);
	}

	protected void formatText ()
	{
	}

	/**
	 * Focus gain selects everything so that typing replaces the value; focus loss first calls the
	 * formatText hook, which is empty here, then clears the selection.
	 */
	protected void processFocusEvent (FocusEvent e) {
		if (autoMark && isEditable()) {
			if (e.getID() == FocusEvent.FOCUS_GAINED) {
				if (getText() != null) selectAll();
			}
			else
			if (e.getID() == FocusEvent.FOCUS_LOST) {
				formatText ();
				if (getText() != null) select (0, 0);
			}
		}
		super.processFocusEvent (e);
	}

	public ITextField() {
		this("", 0, true);
	}

	public ITextField(int columns) {
		this("", columns, true);
	}

	public ITextField(String text) {
		this(text, text.length(), true);
	}

	public ITextField(String text, int columns) {
		this(text, columns, true);
	}

	public ITextField(String text, int columns, boolean autoMark) {
		super(text, columns);
		this.autoMark = autoMark;
		// These masks make the process methods run even when no listeners are registered.
		enableEvents (AWTEvent.FOCUS_EVENT_MASK);
		enableEvents (AWTEvent.MOUSE_EVENT_MASK);
		enableEvents (AWTEvent.TEXT_EVENT_MASK);
	}

}
