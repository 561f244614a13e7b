/*
 * Runs the data manipulation from a small AWT window. main handles options, and the constructor
 * takes up to four file names from the arguments and lays out the file fields, the progress
 * display and the buttons. The run button or Enter calls doStandardAction, which builds and
 * initializes a Process, optionally asks for parameters in a ParameterDialog, and starts the
 * process with this frame as progress view. setProgress then redraws the counters through
 * setLabels, and closing the window, the exit button or Escape ends the program with status 0.
 */
package de.nordania.ggman;

import de.nordania.awt.ErrorDialog;
import de.nordania.awt.IBorder;
import de.nordania.awt.IFileDialogPanel;
import de.nordania.awt.IFrame;
import de.nordania.awt.IPanel;
import de.nordania.awt.IProgressBar;
import de.nordania.awt.IProgressView;
import de.nordania.ggman.gui.AbstractGui;
import de.nordania.text.IFormat;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Vector;

public class GGManipulator extends IFrame implements ActionListener, KeyListener, IProgressView {
	private static final String NAME = "GGManipulator";
	private static final String VERSION = "1.2";

	public static String getVersion () {
		return VERSION;
	}

	public static String getClassName () {
		return NAME;
	}

	public static String getHelpString () {
		return getClassName() + " - Version " + GGManipulator.getVersion() +
				" - Manipulieren von Geografdaten\n" +
				"\n" +
				"Aufruf: GGManipulator [quelle] [ziel] [script] [log]\n" +
				"   quelle: zu manipulierende Daten im Grafbat-Format\n" +
				"   ziel:   Grafbat-Datei mit den Ergebnissen\n" +
				"   script: Scriptdatei zum Ablauf Manipulation\n" +
				"   log:    Protokolldatei der Ergebnisse";
	}

	public GGManipulator (final String[] args) {
		super(NAME + " " + VERSION);
		final URL icon = getClass().getResource("ggman.gif");
		loadIcon(icon);

		setBackground(SystemColor.control);

		// Arguments are positional. A missing one, or the literal text "null" in any case, leaves
		// the slot empty, except the log, which then falls back to GGManipulator.log.
		inFileName = (args.length > 0 && !args[0].equalsIgnoreCase("null")) ? args[0] : null;
		outFileName = (args.length > 1 && !args[1].equalsIgnoreCase("null")) ? args[1] : null;
		propFileName = (args.length > 2 && !args[2].equalsIgnoreCase("null")) ? args[2] : null;
		logFileName = (args.length > 3 && !args[3].equalsIgnoreCase("null")) ? args[3] : LOGFILENAME;

		// Names without a dot get a default extension, so "data" becomes "data.out" and "rules"
		// becomes "rules.ggman".
		inFileName = regularFileName(inFileName, "out");
		outFileName = regularFileName(outFileName, "out");
		propFileName = regularFileName(propFileName, "ggman");
		logFileName = regularFileName(logFileName, "log");

		setLayout(new BorderLayout());

		fp = new IFileDialogPanel();
		fp.setBorder(new IBorder(1));

		// The file indices 0 to 3 given here are the ones doStandardAction reads back with
		// getFile.
		fp.addFile("Eingabedatei", inFileName != null ? new File(inFileName) : null, 0);
		fp.addFile("Ausgabedatei", outFileName != null ? new File(outFileName) : null, 0);
		fp.addFile("Einstellungen", propFileName != null ? new File(propFileName) : null, 0);
		fp.addFile("Protokoll", logFileName != null ? new File(logFileName) : null, 0);

		add("North", fp);

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints gbcon = new GridBagConstraints();
		gbcon.anchor = GridBagConstraints.NORTHWEST;
		gbcon.weightx = 1.0;
		gbcon.fill = GridBagConstraints.HORIZONTAL;

		IPanel progressPanel = new IPanel(gridbag);
		progressPanel.setBorder(new IBorder(1));

		progressPanel.add(progressLabel = new Label("                  "));

		// Row 0 holds the message label and row 1 the bar, each spanning all six columns of the
		// counter row below.
		gbcon.gridy = 0;
		gbcon.gridwidth = 6;
		gridbag.setConstraints(progressLabel, gbcon);

		progressPanel.add(progressBar = new IProgressBar());

		gbcon.gridy = 1;
		gridbag.setConstraints(progressBar, gbcon);

		progressPanel.add(errorLabel = new Label("Fehler: "));

		// The counter row reuses gbcon, so each later component changes only gridx and weightx,
		// while gridy stays 2 and gridwidth stays 1.
		gbcon.gridy = 2;
		gbcon.gridwidth = 1;
		gbcon.weightx = 0.0;
		gridbag.setConstraints(errorLabel, gbcon);

		progressPanel.add(errorNrLabel = new Label());

		gbcon.gridx = 1;
		gbcon.weightx = 1.0;
		gridbag.setConstraints(errorNrLabel, gbcon);

		progressPanel.add(warningLabel = new Label("Warnungen: "));

		gbcon.gridx = 2;
		gbcon.weightx = 0.0;
		gridbag.setConstraints(warningLabel, gbcon);

		progressPanel.add(warningNrLabel = new Label());

		gbcon.gridx = 3;
		gbcon.weightx = 1.0;
		gridbag.setConstraints(warningNrLabel, gbcon);

		progressPanel.add(new Label(" "));

		// The empty spacer gets weight 2.0, so it takes the largest share of extra width and
		// pushes the runtime label toward the right edge.
		gbcon.gridx = 4;
		gbcon.weightx = 2.0;
		gridbag.setConstraints(progressPanel.getComponent(
				progressPanel.getComponentCount() - 1), gbcon);

		progressPanel.add(runtimeLabel = new Label(formatTime(0), Label.RIGHT));

		gbcon.gridx = 5;
		gbcon.weightx = 1.0;
		gridbag.setConstraints(runtimeLabel, gbcon);

		add("Center", progressPanel);

		this.addKeyListener(this);

		// Only the frame's direct children get the key listener here. Components nested inside the
		// panels are not covered, and neither are the buttons, whose panel is added after this
		// loop.
		final Component[] com = this.getComponents();
		for (int i=0; i<com.length; i++)
			com[i].addKeyListener(this);

		IPanel bp = new IPanel(new FlowLayout(FlowLayout.RIGHT));
		bp.add(doButton = new Button(DO_COMMAND));
		doButton.addActionListener(this);

		bp.add(abortButton = new Button(ABORT_COMMAND));
		abortButton.addActionListener(this);

		add("South", bp);

		addWindowListener(new WindowAdapter() {
			public void windowClosing (WindowEvent e) {
				doAbortAction();
			}
		});

		this.setLocation(200, 200);
		this.show();
		this.setBackground(SystemColor.control);
		this.pack();
		// setLabels runs after pack, so the counters and the runtime show their initial zero
		// values.
		this.setLabels();
		this.show();
		doButton.requestFocus();

		// Recorded after the last pack, so the stored size matches the final one; frame-relative,
		// as getDialogPlace adds the frame's position.
		this.setDialogWindow(new java.awt.Rectangle(this.getSize()));
	}

	private final static String DO_COMMAND = "Ausführen";
	private final static String ABORT_COMMAND = "Beenden";
	private final static String LOGFILENAME = "GGManipulator.log";

	private IProgressBar progressBar;
	private Label progressLabel;
	private Label errorLabel;
	private Label errorNrLabel;
	private Label warningLabel;
	private Label warningNrLabel;
	private Label runtimeLabel;
	private Button doButton;
	private Button abortButton;

	private String inFileName;
	private String outFileName;
	private String propFileName;
	private String logFileName;
	/**
	 * Null until the first run, so setLabels shows zero counts; afterwards it holds the last
	 * Process.
	 */
	private Process process = null;

	/**
	 * Each percentage update also refreshes the counters and the runtime from the current process.
	 */
	public void setProgress (int percent) {
		progressBar.setValue(percent);
		setLabels();
	}

	public void setProgress (String msg) {
		progressLabel.setText(msg);
	}

	public void setLabels () {
		int error;
		int warning;
		if (process != null) {
			error = process.getErrorCount();
			warning = process.getWarningCount();

			errorNrLabel.setText(Integer.toString(error));
			warningNrLabel.setText(Integer.toString(warning));

			runtimeLabel.setText(formatTime(process.getRuntime()));
		} else {
			error = 0;
			warning = 0;

			errorNrLabel.setText(Integer.toString(error));
			warningNrLabel.setText(Integer.toString(warning));

			runtimeLabel.setText(formatTime(0));
		}

		// Any error count above zero turns both error labels red, and any warning count turns both
		// warning labels yellow; zero restores black.
		errorLabel.setForeground(error > 0 ? Color.red : Color.black);
		errorNrLabel.setForeground(error > 0 ? Color.red : Color.black);

		warningLabel.setForeground(warning > 0 ? Color.yellow : Color.black);
		warningNrLabel.setForeground(warning > 0 ? Color.yellow : Color.black);
	}

	IFileDialogPanel fp;

	private void doStandardAction () {
		File in = fp.getFile(0);
		File out = fp.getFile(1);
		File ruleFile = fp.getFile(2);
		File logFile = fp.getFile(3);

		// The checks run in order, so when the input, the output and the settings are all missing,
		// only the second message is shown.
		Exception e = null;

		if (in == null) {
			e = new Exception("Angabe der Eingabedatei fehlt");
		}

		if (out == null && ruleFile == null) {
			e = new Exception("Angabe der Ausgabedatei oder der Einstellungsdatei fehlt");
		}

		// A missing file is reported and then ends the program with status 1 instead of returning
		// to the window.
		if (e != null) {
			sendErrorMessage(e);
			System.exit(1);
		} else {
			// Both buttons stay disabled while the process is set up and started, and are enabled
			// again whether or not an IOException occurred.
			abortButton.setEnabled(false);
			doButton.setEnabled(false);

			try {
				process = new Process(in, out, ruleFile, logFile);
				process.initialize();

				boolean start = true;

				Vector guis = process.getGuis();
				if (guis != null && guis.size() > 0) {
					ParameterDialog dlg = new ParameterDialog(this, "Parameter", guis.size());
					for (int i = 0; i < guis.size(); i++) {
						dlg.addGui((AbstractGui) guis.elementAt(i));
					}
					dlg.show();
					// Reference comparison works because getCommand returns one of
					// ParameterDialog's own constants. Choosing Abbrechen leaves start false, so
					// the process is never started.
					start = (dlg.getCommand() == ParameterDialog.DO_COMMAND);
				}

				if (start) {
					process.setProgressView(this);
					process.start();
				}
			} catch (IOException ex) {
				sendErrorMessage(ex);
			}

			doButton.setEnabled(true);
			abortButton.setEnabled(true);
			abortButton.requestFocus();
		}
	}

	private void doAbortAction () {
		System.exit(0);
	}

	public void sendErrorMessage (Exception ex) {
		ErrorDialog errDlg = new ErrorDialog(this, ex);
		errDlg.setVisible(true);
		System.out.println(ex.getMessage());
	}

	/**
	 * Any dot anywhere counts, including one in a directory name, so "dir.x/data" stays unchanged.
	 * A null name stays null.
	 */
	private String regularFileName (final String name, final String ext) {
		if (name == null)
			return null;
		if (name.indexOf(".") < 0) {
			return name + "." + ext;
		}
		return name;
	}

	/**
	 * Splits milliseconds into hours, minutes and seconds: 3725000 gives 3725 seconds, that is
	 * hour 1, minute 2 and second 5. Hours are not wrapped at 24.
	 */
	private static String formatTime (long time) {
		int secs = (int) (time / 1000);
		int sec = secs % 60;
		int min = (secs / 60) % 60;
		int hour = secs / (60 * 60);
		return IFormat.i02.format(hour) + ":" + IFormat.i02.format(min) + ":" + IFormat.i02.format(sec);
	}

	// implementiert ActionListener

	public void actionPerformed (ActionEvent e) {
		// AWT buttons report their label as action command by default, so the labels double as the
		// command strings compared here.
		String command = e.getActionCommand();
		if (command.equals(DO_COMMAND)) {
			doStandardAction();
		} else if (command.equals(ABORT_COMMAND)) {
			doAbortAction();
		}
	}

	// implementiert KeyListener

	public void keyPressed (KeyEvent e) {
		// Enter and Escape act only when Ctrl, Shift and Alt are all released; other keys are
		// ignored.
		if (!e.isControlDown() && !e.isShiftDown() && !e.isAltDown()) {
			switch (e.getKeyCode()) {
				case KeyEvent.VK_ENTER:
					doStandardAction();
					break;
				case KeyEvent.VK_ESCAPE:
					doAbortAction();
			}
		}
	}

	public void keyTyped (KeyEvent e) {
	}

	public void keyReleased (KeyEvent e) {
	}

	public static void main (String[] args) {
		for (int i = 0; i < args.length; i++) {
			// Any argument starting with "-", or with "/" where that is not the path separator,
			// in any position, counts as an option. It prints help or a warning and exits with 0
			// without opening the window.
			if (args[i].startsWith("-") || (args[i].startsWith("/") && File.separatorChar != '/')) {
				// Only the first character is stripped, so "-h", "-?" and "-help" show help, while
				// "--help" becomes "-help" and is reported as unknown.
				String opt = args[i].substring(1);
				if (opt.equals("h") || opt.equals("?") || opt.equals("help")) {
					System.out.println(getHelpString());
				} else {
					System.out.println("unbekannte Option: " + args[i]);
				}
				System.exit(0);
			}
		}
		new GGManipulator(args);
	}
}
