/*
 * A row with a path text field and a "..." button. Pressing the button opens a file dialog at the
 * button's screen position, preset from the last picked file, and writes the chosen path into both
 * the field and the stored file. getFile reads the field text rather than the stored file, so a
 * typed path counts too, and it returns null for a blank field.
 */
package de.nordania.awt;

import java.awt.Button;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

public class IFilePanel extends IPanel
	       				 implements ActionListener {

	private final static String DEFAULT_NAME = "Dateiname";
	/**
	 * Nine spaces, so a panel built without a file gets a nine-column field whose content getFile
	 * trims to nothing and reports as null.
	 */
	private final static String VOID_TEXT =    "         ";

	TextField textField;
	File file;
	String name;
	/**
	 * FileDialog mode, passed unchanged to the dialog, e.g. FileDialog.LOAD or FileDialog.SAVE.
	 */
	int mode;

	/**
	 * Walks up the containment chain until it meets a Frame, which the FileDialog needs as its
	 * owner.
	 */
	private Frame getParentFrame() {
		Component c = this;
		while ( ! ((c = c.getParent()) instanceof Frame)) ;
		return (Frame) c;
	}

	public File getFile() {
	    try {
			String str = textField.getText ( ).trim ( );
			if (str != null && str.length ( ) > 0) return new File (str);
			return null;
		}
		catch (Exception e) {
			return null;
		}
	}

	public void actionPerformed (ActionEvent event) {

		if (event.getActionCommand ( ).equals ("FILE")) {

			Button button = (Button) event.getSource ( );
			Point location = button.getLocationOnScreen ( );

			// The constructor's name argument becomes the dialog title.
			FileDialog fileDialog = new FileDialog (getParentFrame ( ), name, mode);
			fileDialog.setLocation (location.x, location.y);
			// A directory presets the dialog's folder, and any other path, existing or not,
			// presets its file name.
			if (file != null) {
				if (file.isDirectory ( ))
					fileDialog.setDirectory (file.getAbsolutePath ( ));
				else
					fileDialog.setFile (file.getAbsolutePath ( ));
			}
			fileDialog.setVisible (true);

			String dirName = fileDialog.getDirectory ( );
			String fileName = fileDialog.getFile ( );
			// A null file name means the dialog was cancelled, and field and file stay unchanged;
			// otherwise directory and name are joined by plain concatenation.
			if (fileName != null) {
				if (dirName != null) fileName = dirName + fileName;
				file = new File (fileName);
				textField.setText (fileName);
			}

		}

	}

	public IFilePanel (String name, File file, int mode) {

		this.file = file;
		this.name = name;
		this.mode = mode;
		setBackground (SystemColor.control);

		GridBagLayout gbl = new GridBagLayout ( );
		GridBagConstraints gbc = new GridBagConstraints ( );
		gbc.insets = new Insets (1, 1, 1, 1);
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		setLayout (gbl);

		textField = new TextField
			(file != null ? file.getAbsolutePath ( ) : VOID_TEXT);
		add (textField);
		gbc.gridx = 0;
		gbc.gridy = 0;
		// Only the text field carries weight, so extra width goes to it and the button keeps its
		// natural size.
		gbc.weightx = 1.0;
		gbl.setConstraints (textField, gbc);

		Button button = new Button ("...");
		add (button);
		button.setActionCommand ("FILE");
		button.addActionListener (this);
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.weightx = 0.0;
		gbl.setConstraints (button, gbc);

	}

}
