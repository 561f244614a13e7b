/*
 * Shows a 20-row, 50-column text area with a single OK button. The OK button and both action hooks
 * end the dialog the same way. Text can be set, appended and read back, and the area can be made
 * editable, so the dialog serves both to show text and to collect it. The constructor lays out and
 * packs the content, fixes the size, then positions the dialog relative to its parent.
 */
package de.nordania.awt;

import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * TextDialog.<P>
 */

public class TextDialog extends IDialog implements ActionListener {
  
	public static final String TITLE = "TextDialog";
	public static final String VERSION = "1.0.0";  
	
	/**
	 * Action command that ties the OK button to actionPerformed.
	 */
	private static final String OK_COMMAND = "ok";
	private static final String DIALOG_TITLE = "Text";

	private TextArea textArea;

	public void setText (String text) {
		textArea.setText (text);
	}

	public String getText ( ) {
		return textArea.getText ( );
	}

	public void appendText (String text) {
		textArea.append (text);
	}

	public void setEditable (boolean b) {
		textArea.setEditable (b);
	}

	public boolean isEditable ( ) {
		return textArea.isEditable ( );
	}

	/**
     * ActionListener
     *
     * @param	e	Das ActionEvent
     */
     
    public void actionPerformed (ActionEvent e) {
		if (e.getActionCommand ( ).equals (OK_COMMAND))
			endDialog ( );
    }

    protected void doStandardAction ( ) {
  		endDialog ( );
	}

	protected void doAbortAction ( ) {
    	endDialog ( );
	}

	/**
	 * Erzeugt einen TextDialog
	 * 
	 * @param parent Das uebergeordnete Frame
	 */

    public TextDialog (IFrame parent) {
  		this (parent, DIALOG_TITLE, null);
	}

	/**
	 * Erzeugt einen TextDialog
	 * 
	 * @param parent Das uebergeordnete Frame
	 * @param title Der Fenster-Titel
	 */

    public TextDialog (IFrame parent, String title) {
  		this (parent, title, null);
	}

	/**
	 * Erzeugt einen TextDialog
	 * 
	 * @param parent Das uebergeordnete Frame
	 * @param title Der Fenster-Titel
	 * @param text Der Text
	 */

    public TextDialog (IFrame parent, String title, String text) {
  
        super (parent, title, true);
        
        // With a single card, the CardLayout just fills the center panel with the text area,
        // leaving 5 px gaps around it.
        CardLayout cardLayout = new CardLayout (5, 5);
        Container center = new IPanel (cardLayout);

        textArea = new TextArea (20, 50);
        if (text != null) textArea.setText (text);
        center.add ("P1", textArea);
        add ("North", center);
        
        Container south = new Panel (new FlowLayout (FlowLayout.CENTER));
        Button buttonOK = new Button ("OK");
        buttonOK.setActionCommand (OK_COMMAND);
        buttonOK.addActionListener (this);
        south.add (buttonOK);
        add ("South", south);

        // pack sizes the dialog to its content before it is made fixed-size and placed relative to
        // the parent.
        pack ( );
        setResizable (false);

		setLocationOfParent (parent);

    }

}
