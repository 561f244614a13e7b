/*
 * Collects parameter GUIs in a grid and records which button ended the dialog. The caller adds
 * each AbstractGui with addGui, then calls show, and afterwards reads getCommand to decide whether
 * to proceed.
 */
package de.nordania.ggman;

import de.nordania.awt.IBorder;
import de.nordania.awt.IDialog;
import de.nordania.awt.IFrame;
import de.nordania.awt.IPanel;
import de.nordania.ggman.gui.AbstractGui;
import de.nordania.ggman.gui.Gui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ParameterDialog extends IDialog implements ActionListener {
	public final static String DO_COMMAND = "OK";

	public final static String ABORT_COMMAND = "Abbrechen";

	/**
	 * Starts as ABORT_COMMAND, so the dialog reads as aborted unless OK was pressed.
	 */
	private String command = ABORT_COMMAND;

	public ParameterDialog (final IFrame parent, final String title, final int cnt) {
		super(parent, title, true);

		setLayout(new BorderLayout());

		gbl = new GridBagLayout();
		gbc = new GridBagConstraints();

		gbc.insets = new Insets(1, 1, 1, 1);
		gbc.ipadx = 1;
		gbc.ipady = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		parameterPanel = new IPanel(gbl);
		parameterPanel.setBorder(new IBorder(1));
		add("Center", parameterPanel);

		Panel p = new Panel(new FlowLayout(FlowLayout.CENTER));
		Button button;
		p.add(button = new Button(DO_COMMAND));
		button.addActionListener(this);
		p.add(button = new Button(ABORT_COMMAND));
		button.addActionListener(this);

		add("South", p);
	}

	private IPanel parameterPanel = null;

	private GridBagLayout gbl = null;

	private GridBagConstraints gbc = null;

	private int row = 0;

	/**
	 * Packs first so getSize gives the final size, then centres on the parent. For example, a
	 * parent at (100, 100) sized 400 by 300 with a dialog of 200 by 100 places the dialog at (200,
	 * 200).
	 */
	public void show () {
		pack();

		Point orig = parent.getLocationOnScreen();
		Dimension pdim = parent.getSize();
		Dimension dim = getSize();
		setLocation(orig.x + pdim.width / 2 - dim.width / 2,
				orig.y + pdim.height / 2 - dim.height / 2);

		this.setResizable(false);

		Component[] com = getComponents();
		for (int i=0; i<com.length; i++)
			com[i].addKeyListener(this);

		super.show();
	}

	public void addGui (AbstractGui gui) {
		// A Gui has a value component placed in column 1 beside its name, while any other
		// AbstractGui's name spans both columns. Each call uses one new row.
		final boolean mustValue = gui instanceof Gui;

		Component comp = gui.getNameComponent();
		parameterPanel.add(comp);

		gbc.gridx = 0;
		gbc.gridy = row;
		gbc.gridwidth = mustValue ? 1 : 2;
		gbl.setConstraints(comp, gbc);

		if (mustValue) {
			comp = ((Gui) gui).getValueComponent();
			parameterPanel.add(comp);

			gbc.gridx = 1;
			gbc.gridy = row;
			gbl.setConstraints(comp, gbc);
		}

		row++;
	}

	public String getCommand () {
		return command;
	}

	public void actionPerformed (ActionEvent e) {
		// Any command other than OK, not only Abbrechen, ends the dialog as aborted.
		String command = e.getActionCommand();
		if (command.equals(DO_COMMAND)) {
			doStandardAction();
		} else {
			doAbortAction();
		}
	}

	/**
	 * Both actions set command before endDialog, so getCommand reflects the choice once the dialog
	 * has ended.
	 */
	protected void doStandardAction () {
		command = DO_COMMAND;
		endDialog();
	}

	protected void doAbortAction () {
		command = ABORT_COMMAND;
		endDialog();
	}
}
