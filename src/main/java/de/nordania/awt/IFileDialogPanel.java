/*
 * Shows one row per file, each made of a label, an editable path field and a button, and lets the
 * user pick a file for a row through the platform FileDialog. addFile appends the three row
 * children in that order, adds a matching Entry to entries and gives the button its row number as
 * action command. actionPerformed uses that number to find the Entry and the field at child 3*i+1,
 * writes the chosen path into both and tells the item listeners. getFile and getSelectedObjects
 * read the fields, so a typed path counts as well.
 */
package de.nordania.awt;

import java.awt.AWTEventMulticaster;
import java.awt.Button;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Vector;

/**
 * Erzeugt ein Panel, das je Datei den Namen, den aktuellen Pfad und einen
 * Button zur Dateiauswahl anzeigt.
 *
 * Das Default Layout eines FileDialogPanel ist je 1 Pixel Abstand.
 */
public class IFileDialogPanel extends IPanel implements ActionListener, ItemSelectable
{
	private static final String DEFAULT_NAME = "Dateiname";
	/**
	 * These are only spaces, which trim to nothing, so a row added without a file reads as no
	 * file.
	 */
	private static final String VOID_TEXT = "               ";

// global objects and datas
	
	GridBagLayout gbl;
	/**
	 * One constraints object is reused for every child; setConstraints takes a copy, so each call
	 * sets gridx, gridy and weightx afresh.
	 */
	GridBagConstraints gbc;
	Vector entries;
	/**
	 * Row count, equal to the size of entries and to the grid row of the next file.
	 */
	int elements;
	transient ItemListener itemListener;


// working

	public Object[] getSelectedObjects()
	{
		// Each file adds three children in order: label, text field, button. So entry i's field is
		// child 3*i+1. Entries with an empty or blank field stay null in the array.
		File[] result = new File[elements];
		for (int i=0;i<elements;i++)
		{
			String s = ((TextField)getComponent((i*3)+1)).getText().trim();
			if (s != null && s.length()>0)
				result[i] = new File(s);
		}
		return result;
	}

	public void addItemListener(ItemListener l)
	{
		itemListener = AWTEventMulticaster.add(itemListener, l);
	}

	public void removeItemListener(ItemListener l)
	{
		itemListener = AWTEventMulticaster.remove(itemListener, l);
	}


	/**
	 * mode is passed on as the FileDialog mode. Any other child added to this panel shifts the 3*i
	 * arithmetic that every other method relies on.
	 */
	public void addFile(String name, File file, int mode)
	{
		if (name==null) name = DEFAULT_NAME;

		Label l = new Label(name + ": ");
		add(l);
		gbc.gridx = 0;
		gbc.gridy = elements;
		gbc.weightx = 0;
		gbl.setConstraints(l,gbc);

		TextField text = new TextField(file!=null? file.getAbsolutePath():VOID_TEXT);
		add(text);
		gbc.gridx = 1;
		gbc.gridy = elements;
		// Only the path field takes extra width.
		gbc.weightx = 1;
		gbl.setConstraints(text,gbc);

		Button button = new Button("...");
		this.add(button);
		button.setActionCommand(Integer.toString(elements));
		button.addActionListener(this);
		gbc.gridx = 2;
		gbc.gridy = elements;
		gbc.weightx = 0;
		gbl.setConstraints(button,gbc);

		entries.addElement(new Entry(name, file, mode));
		elements++;
	}


	public void setEnabled(int where, boolean b)
	{
		// Errors such as an index with no row are swallowed, and the call then does nothing.
		try
		{
			this.getComponent((where*3)+0).setEnabled(b);
			this.getComponent((where*3)+1).setEnabled(b);
			((TextField)this.getComponent((where*3)+1)).setEditable(b);
			this.getComponent((where*3)+2).setEnabled(b);
		}
		catch (Exception e) { }
	}

	public File getFile(int where)
	{
		try
		{
			String text = ((TextField)getComponent((where*3)+1)).getText().trim();
			if (text != null && text.length() > 0)
				return new File(text);
		}
		catch (Exception e) { }
		return null;
	}


	private Frame getParentFrame()
	{
		Component c = this;
		while (!((c = c.getParent()) instanceof Frame));
		return (Frame)c;
	}

	public void actionPerformed(ActionEvent ae)
	{
		String s = ae.getActionCommand();
		int i = Integer.parseInt(s);
		Entry entry = (Entry)entries.elementAt(i);

		Button p = (Button)ae.getSource();
		Point pt = p.getLocationOnScreen();
		FileDialog fd = new FileDialog(getParentFrame(), entry.getName(), entry.getMode());
		fd.setLocation(pt.x, pt.y);

		// A directory opens the dialog there; a file is preselected by its absolute path.
		if (entry.getFile() != null)
		{
			File file = entry.getFile();
			if (file.isDirectory())
				fd.setDirectory(file.getAbsolutePath());
			else
				fd.setFile(file.getAbsolutePath());
		}

		fd.setVisible(true);
		String pathname = fd.getDirectory();
		String filename = fd.getFile();
		fd.dispose();

		// A cancelled dialog returns no file name and leaves the row and the listeners untouched.
		if (filename != null)
		{
			if (pathname != null) filename = pathname + filename;
			entry.setFile(new File(filename));
			((TextField)this.getComponent((i*3)+1)).setText(filename);
			if (itemListener != null)
				itemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, entry.getFile(), ItemEvent.SELECTED));
		}
	}


//------------------------------------------------------------------------------

	class Entry
	{
		String name;
		File file;
		int mode;

		String getName() { return name; }
		void setFile(File f) { file = f; }
		File getFile() { return file; }
		int getMode() { return mode; }
		/**
		 * Entries compare equal by name only.
		 */
		public boolean equals(Object o) { return o instanceof Entry && ((Entry)o).name.equals(this.name); }
		
		Entry(String name, File file, int mode)
		{
			this.name = name;
			this.file = file;
			this.mode = mode;
		}
	}


//------------------------------------------------------------------------------

	public IFileDialogPanel()
	{
		this.setBackground(SystemColor.control);
		gbl = new GridBagLayout();
		gbc = new GridBagConstraints();
		gbc.insets = new Insets(1,1,1,1);
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weighty = 0;
		gbc.anchor=GridBagConstraints.WEST;
		gbc.fill=GridBagConstraints.HORIZONTAL;
		this.setLayout(gbl);
		entries = new Vector();
	}
}
