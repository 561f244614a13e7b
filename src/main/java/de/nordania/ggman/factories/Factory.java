package de.nordania.ggman.factories;

import de.nordania.ggman.AttributeDescriptionList;
import de.nordania.ggman.FilterAcceptor;
import de.nordania.ggman.Language;
import de.nordania.ggman.LogFile;
import de.nordania.ggman.Message;
import de.nordania.ggman.MessageContainer;
import de.nordania.ggman.SourceGrabber;
import de.nordania.ggman.Worker;
import de.nordania.ggman.data.DataSource;
import de.nordania.ggman.files.File;
import de.nordania.ggman.files.ObjectOutputFile;
import de.nordania.ggman.functions.FunctionVector;
import de.nordania.ggman.functions.VoidFunction;
import de.nordania.ggman.grabber.Grabber;
import de.nordania.ggman.pip.GeografPipline;
import de.nordania.ggman.types.BooleanAttribute;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;
import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.LI;
import de.nordania.ggout.objects.OOX;
import de.nordania.ggout.objects.OR;
import de.nordania.ggout.objects.PK;
import de.nordania.ggout.objects.XYElement;
import de.nordania.util.Attributable;
import de.nordania.util.VoidEnumerator;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Base for all pipeline steps. A subclass gains abilities only by also implementing Reader,
 * Remover or Creator; otherwise putElement, removeElement and getElements do nothing.
 */
public abstract class Factory
extends FilterAcceptor
implements Worker, SourceGrabber, Attributable {

	protected static final int BEFORE_PUT = 10;
	protected static final int AFTER_PUT = 11;
	protected static final int BEFORE_REMOVE = 20;
	protected static final int AFTER_REMOVE = 21;
	protected static final int BEFORE_GET = 30;
	protected static final int AFTER_GET = 31;

	/**
	 * Numbering restarts at 1 for factories built afterwards. Because equals compares only the
	 * number, a new factory can then equal an older one.
	 */
	public static void resetID() {
		factoryCount = 0;
	}

	/**
	 * Two factories are equal only when their numbers match, whatever their class or state.
	 */
	public final boolean equals(Object o) {
		if (o instanceof Factory)
			return ((Factory)o).factoryNr == this.factoryNr;
		else
			return false;
	}

	/**
	 * setzt den Schalter, ob die Factory im PipLine aktiv ist
	 */
	public void setEnabled(Value enabled) {
		this.enabled = enabled;
	}

	/**
	 * liefert, ob die Factory im PipLine aktiv ist
	 */
	public boolean isEnabled() {
		// A value that cannot be read counts as disabled rather than failing.
		try {
			return enabled.booleanValue();
		} catch (ValueSourceException vse) {
			return false;
		}
	}

	/**
	 * liefert die derzeitige Quelle der Daten
	 */
	public DataSource getSource() {
		return source;
	}

	/**
	 * setzt die Quelle der Daten, die der Worker verarbeiten wird
	 */
	public void setSource(DataSource source) {
		this.source = source;
	}

	/**
	 * liefert das Ziel der verarbeitete Daten
	 */
	public DataSource getDest() {
		return dest;
	}

	/**
	 * setzt das Ziel der verarbeiteten Daten
	 */
	public void setDest(DataSource dest) {
		this.dest = dest;
	}

	/**
	 * setzt die interne ErrorFile
	 */
	public void setErrorFile(ObjectOutputFile file) {
		errFile = file;
	}

	/**
	 * liefert die interne ErrorFile
	 */
	public File getErrorFile() {
		return errFile;
	}

	/**
	 * liefert die zu loggenden Nachrichten
	 */
	public MessageContainer getMessageContainer() {
		return logMsg;
	}

	/** startet alle Pipelines dieser Factory */
	public void run() {
		// starte die Pipeline-Threads
		Enumeration enume = piplines.elements();
		while (enume.hasMoreElements())
			((GeografPipline)enume.nextElement()).start(this);
	}

	/** Das Element zur Vorgang zuf&uuml;gen */
	public final void putElement(Element element) {
		// Silently ignored unless this factory is a Reader.
		if (!(this instanceof Reader))
			return;

		// With a grabber, the grabbed elements are put instead of the given one. This may be none,
		// one or several per call.
		if (grabber != null) {
			// Element mit 'Grabber' holen
			Enumeration e = grabber.elements(element);

			while (e.hasMoreElements())
				((Reader)this).put((Element)e.nextElement());
		} else
			// Element direkt holen
			((Reader)this).put(element);
	}

	/** Die aus Vorgang zu l&ouml;schenden Elemente liefern */
	public final Enumeration removeElement(Element element) {
		Vector removed = new Vector();
		if (!(this instanceof Remover))
			return removed.elements();

		// With a grabber, the grabbed elements that remove accepts are the ones to delete; the
		// given element stays.
		if (grabber != null) {
			Enumeration e = grabber.elements(element);

			while (e.hasMoreElements()) {
				Element grabbed = (Element)e.nextElement();
				if (((Remover)this).remove(grabbed))
					removed.addElement(grabbed);
			}
		} else if (((Remover)this).remove(element))
			removed.addElement(element);

		return removed.elements();
	}

	/** Vorgang abfragen */
	public Enumeration getElements() {
		if (!(this instanceof Creator))
			return new VoidEnumerator();

		return ((Creator)this).elements();
	}

	/** Wert setzen */
	public Object setAttribute(String name, Object attribute) {
		return attributes.put(name, attribute);
	}

	/** Wert lesen */
	public Object getAttribute(String name)
	throws NoSuchElementException {

		Object obj = attributes.get(name);

		// Null cannot be stored in a Hashtable, so a missing name is the only way to reach this.
		if (obj == null)
			throw new NoSuchElementException(
				"Attribute '" + name + "' ist nicht gesetzt");

		return obj;
	}

	/** Wert l&ouml;schen */
	public Object removeAttribute(String name) {
		return attributes.remove(name);
	}

	/** alle Attributnamen liefern */
	public Enumeration attributes() {
		return attributes.keys();
	}

	/** setzt eine Pipeline, die das Ziel bearbeiten wird. */
	public void addPipline(GeografPipline pipline) {
		piplines.addElement(pipline);
	}

	/** erfragt, wievile Pipelines an dem Ziel arbeiten */
	public int countPiplines() {
		return piplines.size();
	}

	protected void callInitializers() {
		call(initializer);
	}

	protected void callFunctions() {
		call(functions);
	}

	protected void callFinallies() {
		call(finallies);
	}

	/**
	 * Any exception from a function is logged as FATAL (type 23) with its message, or its name
	 * when it has none, and counted as an error. Messages queued by the functions are then flushed
	 * and cleared, so none is logged twice.
	 */
	private void call(FunctionVector fv) {
		// rufe die functions der Factory auf
		try {
			fv.call();
		} catch (Exception e) {
			logMsg.add(new Message(
				Message.FATAL, e.getMessage() != null ? e.getMessage() : e.toString()));
		}

		// Messages loggen
		Enumeration enume = logMsg.elements();

		while (enume.hasMoreElements())
			log((Message)enume.nextElement());

		logMsg.clear();
	}

	/**
	 * liefert den 'Grabber' der Quelle
	 */
	public Grabber getGrabber() {
		return grabber;
	}

	/**
	 * setzt den 'Grabber' der Quelle
	 */
	public void setGrabber(Grabber grabber) {
		this.grabber = grabber;
	}

	/** [INTERNAL]
	 * interne LogFile setzen
	 */
	public final void setLogFile(LogFile file) {
		log = file;
	}

	/** [INTERNAL]
	 * interne LogFile liefern
	 */
	public final LogFile getLogFile() {
		return log;
	}

	/**
	 * initialisiert den Grabber und ruft die Initialisierungsfunktionen auf
	 */
	public boolean initialize() {
		// Logdatei Kennzeichen ausschreiben
		logln("START: " + toString());

		// Must run before the grabber is initialised: the grabber receives getSource(), so the
		// source has to be set first.
		if (spec != null)
			log(new Message(Message.COMMENT, spec));

		// initialize grabber
		if (grabber != null) {
			grabber.setAttributable(this);
			grabber.setSource(getSource());
			// initialize
			grabber.initialize();
		}

		// Funktionen mit dieser Factory verbinden und Initialisierer aufrufen
		initializer.setAttributable(this);
		// Functions and finallies are bound now, so they can read attributes when called later.
		functions.setAttributable(this);
		finallies.setAttributable(this);
		callInitializers();

		return true;
	}

	/**
	 * beendet die Verarbeitung und ruft die Abschlussfunktionen auf
	 */
	public boolean close() {
		// Finallies run even when truncate fails. The result reports truncate only.
		boolean rc = truncate();

		callFinallies();

		logln("END:");

		return rc;
	}

	protected boolean truncate() {
		return true;
	}

	/**
	 * bei Fehlerhaftem close() k&ouml;nnte hier die Fehlermeldung stehen
	 */
	public String getErrorMessage() {
		return null;
	}

	protected final void addWarningCount(int inc) {
		warnings += inc;
	}

	public final int getWarningCount() {
		return warnings;
	}

	protected final void addErrorCount(int inc) {
		errors += inc;
	}

	public final int getErrorCount() {
		return errors;
	}

	public static final void setGlobalProperty(String key, Object value)
	throws IOException {

		// These settings are static and shared by all factories. ERROR_FILE reaches only factories
		// constructed after it is set, because the constructor copies it.
		if (key.equals("DETAIL_MESSAGES")) {
			try {
				details = ((Value)value).booleanValue();
			} catch (Exception e) {
				throw new IOException(
					"ungültiger Inhalt des Parameters '" +
					key + "', Boolean erwartet " + value);
			}
		} else if (key.equals("ERROR_FILE")) {
			if (!(value instanceof ObjectOutputFile))
				throw new IOException(
					"ungültiger Inhalt des Parameters '" +
					key + "', ObjectOutputFile erwartet " + value);

			allErrFile = (ObjectOutputFile)value;
		} else
			throw new IOException(
				"unbekannter Parameter " + key);
	}

	/**
	 * Unknown keys go on to FilterAcceptor. initiate, function and finally add to their lists, so
	 * repeating a key appends rather than replaces.
	 */
	public void setProperty(String key, Object value)
	throws IOException {

		if (key.equals("name")) {
			try {
				name = ((Value)value).stringValue();
			} catch (Exception e) {
				throw new IOException(
					"ungültiger Inhalt des Parameters '" +
					key + "', StringValue erwartet");
			}
		} else if (key.equals("spec")) {
			try {
				spec = ((Value)value).stringValue();
			} catch (Exception e) {
				throw new IOException(
					"ungültiger Inhalt des Parameters '" +
					key + "', StringValue erwartet");
			}
		} else if (key.equals("pipline")) {
			if (!(value instanceof GeografPipline))
				throw new IOException(
					"ungültiger Inhalt des Parameters '" +
					key + "', GeografPipline erwartet");

			addPipline((GeografPipline)value);
		} else if (key.equals("grabber")) {
			if (!(value instanceof Grabber))
				throw new IOException(
					"ungültiger Inhalt des Parameters '" +
					key + "', Grabber erwartet");

			// This factory is set as the grabber's owner here, and again in initialize().
			setGrabber((Grabber)value);
			((Grabber)value).setAttributable(this);
		} else if (key.equals("initiate")) {
			if (!(value instanceof de.nordania.ggman.types.Void))
				throw new IOException(
					"ungültiger Inhalt des Parameters '" +
					key + "', Void erwartet");

			initializer.addElement((de.nordania.ggman.types.Void)value);
		} else if (key.equals("function")) {
			if (!(value instanceof de.nordania.ggman.types.Void))
				throw new IOException(
					"ungültiger Inhalt des Parameters '" +
					key + "', Void erwartet");

			functions.addElement((de.nordania.ggman.types.Void)value);
		} else if (key.equals("finally")) {
			if (!(value instanceof de.nordania.ggman.types.Void))
				throw new IOException(
					"ungültiger Inhalt des Parameters '" +
					key + "', Void erwartet");

			finallies.addElement((de.nordania.ggman.types.Void)value);
		} else
			super.setProperty(key, value);
	}

	/**
	 * liste alle Parameter auf
	 */
	public AttributeDescriptionList listParameters() {
		return new AttributeDescriptionList();
	}

	/**
	 * liste alle Attribute auf
	 */
	public AttributeDescriptionList listAttributes() {
		return new AttributeDescriptionList();
	}

	// nur von Klasse selbst nutzbar

	private final void log(Message msg) {
		StringBuffer sb = new StringBuffer(80);
		// Indentation
		switch (msg.getTyp()) {
			// Detail messages are dropped when DETAIL_MESSAGES is false. Otherwise they fall
			// through to the plain indent.
			case Message.DETAIL:
				if (details == false)
					return;

			default:
				sb.append("  ");
				break;

			case Message.COMMENT:
				sb.append("  # ");
				break;

			case Message.WARNING:
				sb.append("  WARNING: ");
				// Counting happens here, so only messages that pass through log() affect the
				// totals.
				warnings++;
				break;

			case Message.ERROR:
				sb.append("  ERROR: ");
				errors++;
				break;

			case Message.FATAL:
				sb.append("  FATAL: ");
				errors++;
				break;
		}

		// textuelle Fehlermeldung
		sb.append(parseLogText(msg.getText()));

		// Only warnings, errors and fatals that carry an element are written to the error file,
		// together with the formatted line.
		if (errFile != null && msg.getElement() != null) {

			XYElement xyele = createXY(msg.getElement());

			switch (msg.getTyp()) {
				case Message.WARNING:
				case Message.ERROR:
				case Message.FATAL:
					// Fehlerquelle speichern
					errFile.write(xyele, sb.toString());
					break;
			}
		}

		// schreibe '  '-Zeile in Logdatei
		logln(sb.toString());
	}

	/**
	 * Finds a position to report for an element. A line gives the midpoint of its two points, for
	 * example (0,0) and (10,4) give (5,2), or null when one of them is gone. An object gives the
	 * first member position found, searched recursively. Anything else gives null.
	 */
	private XYElement createXY(Element ele) {
		if (ele instanceof XYElement)
			return (XYElement)ele;
		else if (ele instanceof LI) {
			PK pk1 = (PK)getSource().getObject(((LI)ele).getName1());
			PK pk2 = (PK)getSource().getObject(((LI)ele).getName2());
			if (pk1 == null || pk2 == null)
				return null;

			return new PK("", (pk1.getX() + pk2.getX()) / 2,
					(pk1.getY() + pk2.getY()) / 2);
		} else if (ele instanceof OOX) {
			Enumeration enume = ((OOX)ele).elements();

			while (enume.hasMoreElements()) {
				OR or = (OR)enume.nextElement();
				Element el = (Element)getSource().getObject(or.getLink());

				XYElement xy = createXY(el);
				if (xy != null)
					return xy;
			}
		}

		return null;
	}

	private String parseLogText(String text) {
		// One pair of enclosing quotes is removed.
		if (text.startsWith("\"") && text.endsWith("\""))
			text = text.substring(1, text.length() - 1);

		if (text.indexOf(Language.ATTRIBUTE) >= 0) {

			StringBuffer sb = new StringBuffer(100);

			// Delimiters are returned as tokens, so whitespace is kept. A variable token runs to
			// the next whitespace, so trailing punctuation is passed on to Language.getVarName as
			// well.
			StringTokenizer st = new StringTokenizer(text, " \t\n\r\f", true);
			while (st.hasMoreTokens()) {
				String token = st.nextToken();

				if (token.startsWith(Language.ATTRIBUTE)) {
					try {
						token = ((Value)getAttribute(Language.getVarName(token))).stringValue();
					} catch (Exception e) {
						// Any lookup or conversion failure prints "?" rather than losing the
						// message.
						token = "?";
					}
				}

				sb.append(token);
			}

			return sb.toString();
		} else
			return text;
	}

	private void logln(String text) {
		try {
			// Without a log file, lines are dropped. Write failures are ignored so logging never
			// stops processing.
			if (log != null)
				log.println(text);
		} catch (Exception e) {
			// Forget it
		}
	}

	public final int getID() {
		return factoryNr;
	}

	public String getMessage() {
		return "Parse Daten ... Factory [" + getID() + "]";
	}

	/**
	 * erzeugt ein String, daß zu Ermittlung eindeution ist
	 */
	public String toString() {
		// Produces name@number(name), for example "x.ReaderFactory@3(main)". The number makes it
		// unique among factories numbered since the last reset.
		StringBuffer sb = new StringBuffer(80);
		sb.append(getClass().getName());
		sb.append('@');
		sb.append(factoryNr);
		if (name != null) {
			sb.append('(');
			sb.append(name);
			sb.append(')');
		}

		return sb.toString();
	}

	protected Factory() {
		// Numbers start at 1 and grow across all factories created since the last resetID.
		factoryNr = ++factoryCount;

		errFile = allErrFile;

		attributes = new Hashtable<String, Object>();
		piplines = new Vector<GeografPipline>();

		initializer = new FunctionVector();
		functions = new FunctionVector();
		finallies = new FunctionVector();

		logMsg = new MessageContainer();

		// Lets functions reach the message container under this name, so they can add messages.
		setAttribute(Language.LOG, logMsg);
	}

	private LogFile log;
	private int factoryNr;

	private int warnings;
	private int errors;

	private static boolean details = true;
	private static ObjectOutputFile allErrFile;
	private ObjectOutputFile errFile;

	private static int factoryCount = 0;

	private java.util.Hashtable attributes;
	private java.util.Vector piplines;

	private FunctionVector initializer;
	private FunctionVector functions;
	private FunctionVector finallies;

	private MessageContainer logMsg;

	private DataSource source;
	private DataSource dest;

	private Grabber grabber;

	private String name = null;
	private String spec = null;
	private Value enabled = new BooleanAttribute(true);
}
