package de.nordania.awt;

import java.awt.Button;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Diese Klasse stellt einen modalen Dialog zur Anzeige von Fehlermeldungen zur
 * Verfügung. Dabei wird die Fehlerursache als String bzw. Exception übergeben und
 * als Meldung angezeigt und ein Button "Details" angeboten.
 * Der Titel des Dialogs ist je nach Konstruktor der std. Titel ("Fehler") oder
 * der, der mit dem title-Parameter übergeben wird.
 */
public class ErrorDialog extends IDialog implements ActionListener
{
	/**
	 * Der Name der Klasse.
	 */
	public static final String TITLE = "ErrorDialog";

	/**
	 * Die Versionsinfo.
	 */
	public static final String VERSION = "1.0.0";


// names

	private static final String OK_COMMAND = "ok";
	private static final String DETAIL_COMMAND = "detail";


// texts

	private static final String DIALOG_TITLE = "Fehler";
	private static final String DEFAULT_MESSAGE = "Es sind Fehler aufgetreten!";

	/**
	 * Messages longer than this and without a line break are wrapped at word boundaries into lines
	 * of about this many characters.
	 */
	private static final int MAX_TEXT_LENGTH = 80;


// objects, datas

	private String message = null;
	private ExceptionList exceptionList = null;


//------------------------------------------------------------------------------

	public void actionPerformed(ActionEvent event)
	{
		String command = event.getActionCommand();

		// OK only closes the dialog. Details opens a text window that lists each exception's
		// message on its own line.
		if (command.equals(OK_COMMAND))
		{
			endDialog();
		}
		else if (command.equals(DETAIL_COMMAND))
		{
			TextDialog td = new TextDialog(parent, "Fehler-Details");

			if (exceptionList != null)
			{
				StringBuffer buf = new StringBuffer();
				Enumeration e = exceptionList.elements();

				while (e.hasMoreElements())
				{
					// Every element must be an Exception. A null message is appended as the text
					// "null".
					buf.append( ((Exception)e.nextElement()).getMessage() );
					buf.append("\n");
				}

				td.setText(buf.toString());
			}
			else
				td.setText("Fehlerursache unbekannt!");

			td.setEditable(false);
			td.setModal(false);
			td.setVisible(true);
		}
	}


// standard action is the OK-button

	protected void doStandardAction()
	{
		endDialog();
	}

	protected void doAbortAction()
	{
		endDialog();
	}


//------------------------------------------------------------------------------

/**
 * Erzeugt einen Standard ErrorDialog mit Default-Text ("Es sind Fehler aufgetreten!")
 * und keiner Detail-Information.
 */
	public ErrorDialog(IFrame parent)
	{
		this(parent, DIALOG_TITLE, DEFAULT_MESSAGE, null);
	}

/**
 * Erzeugt einen ErrorDialog mit der Exception als Fehler-Text und keiner Detail-Information.
 */
	public ErrorDialog(IFrame parent, Exception exception)
	{
		// Falls back to the exception's class name when getMessage() is null. A null exception
		// throws a NullPointerException here.
		this(parent, DIALOG_TITLE, 
		     (exception.getMessage() != null)?
				exception.getMessage() :
				exception.getClass().getName(), null);
	}

/**
 * Erzeugt einen Standard ErrorDialog mit Default-Text ("Es sind Fehler aufgetreten!")
 * und der ExceptionList als Detail-Information.
 */
	public ErrorDialog(IFrame parent, ExceptionList exceptionList)
	{
		this(parent, DIALOG_TITLE, DEFAULT_MESSAGE, exceptionList);
	}

/**
 * Erzeugt einen ErrorDialog mit dem übergebenem Text und keiner Detail-Information.
 */
	public ErrorDialog(IFrame parent, String message)
	{
		this(parent, DIALOG_TITLE, message, null);
	}

/**
 * Erzeugt einen ErrorDialog mit dem übergebenem Text als Fehler-Nachricht
 * und der ExceptionList als Detail-Information.
 */
	public ErrorDialog(IFrame parent, String message, ExceptionList exceptions)
	{
		this(parent, DIALOG_TITLE, message, exceptions);
	}

/**
 * Erzeugt einen ErrorDialog mit selbstlabeltem Dialog-Titel und dem übergebenem
 * Text als Fehler-Nachricht und keiner Detail-Information.
 */
	public ErrorDialog(IFrame parent, String title, String message)
	{
		this(parent, title, message, null);
	}


/**
 * Erzeugt einen ErrorDialog mit selbstlabeltem Dialog-Titel, dem übergebenem
 * Text als Fehler-Nachricht und der ExceptionList als Detail-Information.
 */
	public ErrorDialog(IFrame parent, String title, String message, ExceptionList exceptions)
	{
		super(parent, title, true);

		// A null message is replaced, so the layout code below never has to handle null.
		this.message = (message!=null)? message : "unbekannter Fehler";
		this.exceptionList = exceptions;


		GridLayout gl;
		// The grid starts with one row. Its row count is reset below to the number of lines
		// produced.
		IPanel p1 = new IPanel(gl = new GridLayout(1,1));
		p1.setBorder(new IBorder(IBorder.ETCHED));

//wenn im Schlüsseltext "\n" enthalten sind, 
//so wird an diesen Stellen umgebrochen

		if (this.message.length() > MAX_TEXT_LENGTH && this.message.indexOf("\n")<0)
		{
			Vector lines = new Vector();
			StringTokenizer tk = new StringTokenizer(this.message);
			StringBuffer sb = new StringBuffer();

			while (tk.hasMoreTokens())
			{
				String s = tk.nextToken();
				// A new line starts when the next word would exceed the limit; the length of sb
				// includes the trailing space. Example: sb holds 75 chars and the next word has
				// 10, so 85 > 80 and the word starts the next line. The sb.length()>0 check lets a
				// single over-long word sit on its own line instead of producing an empty one.
				if (sb.length()>0 && ((sb.length() + s.length()) > MAX_TEXT_LENGTH))
				{
					lines.addElement(sb.toString());
					sb.setLength(0);
				}
				sb.append(s);
				sb.append(" ");
			}
			if (sb.length()>0) lines.addElement(sb.toString());

			gl.setRows(lines.size());
			Enumeration en = lines.elements();
			while (en.hasMoreElements())
			{
				p1.add(new Label( (String)en.nextElement() ));
			}
		}
		else
		{
			// Tabs and carriage returns also split lines here. An empty message gives zero rows,
			// which GridLayout accepts because the column count stays 1.
			StringTokenizer tk = new StringTokenizer(this.message, "\n\r\t");
			gl.setRows(tk.countTokens());
			while (tk.hasMoreTokens())
			{
				p1.add(new Label(tk.nextToken()));
			}
		}

		this.add("North",p1);


		Panel p2 = new Panel(new FlowLayout(FlowLayout.RIGHT));

		Button b = new Button("OK");
		b.setActionCommand(OK_COMMAND);
		b.addActionListener(this);
			p2.add(b);

		b = new Button("Details");
		b.setActionCommand(DETAIL_COMMAND);
		// Without an exception list the Details button is disabled and has no listener. So
		// actionPerformed only receives DETAIL_COMMAND when a list exists.
		if (this.exceptionList != null)
			b.addActionListener(this);
		else
			b.setEnabled(false);
			p2.add(b);

		this.add("South",p2);

		// pack must come before centering, because setLocationOfParent uses the dialog's current
		// size.
		this.pack();
		this.setResizable(false);
		setLocationOfParent(parent);
	}

}
