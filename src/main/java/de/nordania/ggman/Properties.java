/*
 * Reads a settings file through PropReader, which yields trimmed lines with comments removed and
 * continued lines joined, and turns each line into modules, variables or property settings. A line
 * starting with '$' sets a variable, '#' runs INCLUDE, FUNCTION, IF or ENDIF, "new" creates a
 * module, "end" closes the innermost open module, and any other line assigns "key = value" to the
 * open module or, at top level, to Factory globally. Modules are built by reflection from a kind
 * keyword and a class name, and a shared stack of open PropertyReaders decides which module
 * receives property lines. Values are parsed recursively as @functions, $variables, attribute
 * getters or AttributeFactory attributes. setSource must come before load, because load builds its
 * standard pipline from that source and '*' parameters resolve to it.
 */
package de.nordania.ggman;

import de.nordania.ggman.data.Data;
import de.nordania.ggman.data.GGData;
import de.nordania.ggman.factories.Factory;
import de.nordania.ggman.files.File;
import de.nordania.ggman.filters.Filter;
import de.nordania.ggman.functions.AbstractFunction;
import de.nordania.ggman.functions.IllegalArgumentCountException;
import de.nordania.ggman.gui.AbstractGui;
import de.nordania.ggman.macros.AbstractMacro;
import de.nordania.ggman.pip.GeografPipline;
import de.nordania.ggman.pip.Pipline;
import de.nordania.ggman.reader.Reader;
import de.nordania.ggman.subs.Sub;
import de.nordania.ggman.types.ArrayAttribute;
import de.nordania.ggman.types.AttributeFactory;
import de.nordania.ggman.types.ObjectAttribute;
import de.nordania.ggman.types.StringAttribute;
import de.nordania.ggman.types.StringValue;
import de.nordania.ggman.types.Type;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.writer.Writer;
import de.nordania.ggout.objects.TYP;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Liest Einstellungsdateien zeilenweise ein und erzeugt daraus die Module.
 */
public class Properties {

    /**
     * Namensraum in dem die Factories liegen.
     */
    private static final String STANDARD_FACTORY_PACKAGE = "de.nordania.ggman.factories";

    /**
     * Namensraum in dem die Pip's liegen.
     */
    private static final String STANDARD_PIP_PACKAGE = "de.nordania.ggman.pip";

    /**
     * Namensraum in dem die Daten liegen.
     */
    private static final String STANDARD_DATA_PACKAGE = "de.nordania.ggman.data";

    /**
     * Namensraum in dem die Filter liegen.
     */
    private static final String STANDARD_FILTER_PACKAGE = "de.nordania.ggman.filters";

    /**
     * Namensraum in dem die Grabber liegen.
     */
    private static final String STANDARD_GRABBER_PACKAGE = "de.nordania.ggman.grabber";

    /**
     * Namensraum in dem die File's liegen.
     */
    private static final String STANDARD_FILE_PACKAGE = "de.nordania.ggman.files";

    /**
     * Namensraum in dem die Funktionen liegen.
     */
    private static final String STANDARD_FUNCTION_PACKAGE = "de.nordania.ggman.functions";

    /**
     * Namensraum in dem die Makros liegen.
     */
    private static final String STANDARD_MACRO_PACKAGE = "de.nordania.ggman.macros";

    /**
     * Namensraum in dem die Subs liegen.
     */
    private static final String STANDARD_SUB_PACKAGE = "de.nordania.ggman.subs";

    /**
     * Namensraum in dem die Reader liegen.
     */
    private static final String STANDARD_READER_PACKAGE = "de.nordania.ggman.reader";

    /**
     * Namensraum in dem die Writer liegen.
     */
    private static final String STANDARD_WRITER_PACKAGE = "de.nordania.ggman.writer";

    /**
     * Namensraum in dem die Utilities liegen.
     */
    private static final String STANDARD_UTIL_PACKAGE = "de.nordania.ggman.util";

    /**
     * Namensraum in dem die Gui's liegen.
     */
    private static final String STANDARD_GUI_PACKAGE = "de.nordania.ggman.gui";

    //------------------------------------------------------------------------
    /**
     * Das Quell-Paket.
     */
    private GGData fileSource = null;
    /**
     * Die Liste der gesetzen Variablen.
     */
    private Hashtable vars = new Hashtable();
    /**
     * Liste der Worker, verarbeitet in der Reihenfolge in der sie hinzu gefuegt
     * wurden.
     */
    private Vector workers = new Vector();
    /**
     * Liste der Ausgabe-Module, damit diese geschlossen werden koennen.
     */
    private Vector outFiles = new Vector();
    /**
     * Liste der grafischen Module.
     */
    private Vector guis = new Vector();
    /**
     * Stack der geoeffneten Module, die noch mit 'end' abgeschlossen werden
     * muessen.
     */
    private Stack propReaders = new Stack();
    /**
     * Die Standard Pipline. Sie wird an Factories angehaengt, denen beim
     * 'end' keine eigene Pipline zugeordnet ist.
     */
    private GeografPipline standardPipline = null;

    /**
     * Der <code>IF</code> Klausel Wert.
     * Ist dieser gesetzt, so wird er bei Erzeugung eines Workers als
     * Aktivierungswert gesetzt.
     */
    private Value ifValue = null;

    /**
     * Alle konstruierten Worker Elemente aus der Properties-Datei.
     *
     * @return Alle Arbeiter in der Reihenfolge wie sie von den Propertys definiert wurden.
     */
    public Vector getWorkers() {
        // Returns the same Vector that load fills, so workers added by a later load or include
        // also appear in it.
        return workers;
    }

    /**
     * Die Quelle fuer die aktuelle Definition.
     *
     * @return das Daten-Paket fuer Pips und Grabber
     */
    public Data getSource() {
        // Stays null until setSource is called; a '*' parameter of a Pipline then cannot resolve
        // and creation fails.
        return fileSource;
    }

    /**
     * Setzt die Quelle fuer die aktuelle Definition.
     *
     * @param source das Daten-Paket fuer Pips und Grabber
     */
    public void setSource(GGData source) {
        // Takes effect for the standard pipline only on the next load, since load creates that
        // pipline from the source it finds at its start.
        fileSource = source;
    }

    /**
     * Als Guis benutze Module werden hier zurueck gegeben.
     */
    public Vector getGuis() {
        // Filled by createObject with each AbstractGui it builds, in creation order.
        return guis;
    }

    /**
     * Schliesst alle Ausgabe Module.
     */
    public void close() {
        Enumeration e;

        // The outputs are those registered by createObject for each created File.
        for (e = outFiles.elements(); e.hasMoreElements();) {
            // A failure while closing one file is ignored, so the remaining files are still
            // closed.
            try {
                ((File) e.nextElement()).close();
            } catch (Exception ex) {
            }
        }
    }

    //------------------------------------------------------------------------
    /**
     * Laedt die angegebene Datei.
     */
    public void load(java.io.File file) throws IOException {
        String name;
        PropReader reader = null;
        PropertyReader curReader = null;
        int pos;
        String varName, varValue;
        Object value;
        String cmd, param;
        Object par;
        String objId, objName;
        Object obj;

        // A null file reads nothing and leaves all state unchanged.
        if (file == null) {
            return;
        }

        try {
            // A missing file makes the FileReader inside PropReader throw FileNotFoundException,
            // which is turned into the not-found message below.
            reader = new PropReader(this, file);
            curReader = null;
            // Each call of load, including one for an #INCLUDE, creates a new standard pipline and
            // stores it in the shared field.
            standardPipline = new GeografPipline(fileSource, fileSource);

            // Each line from PropReader is already non-empty, trimmed and free of comments, so the
            // prefix checks below see its first real character.
            while ((name = reader.readLine()) != null) {
                if (name.startsWith("$")) // Wert setzen
                // ---------------------------------------------------
                {
                    // Zuweisung zerlegen
                    value = null;

                    try {
                        // The split is at the first '='; "$out = x" gives the name "out" and the
                        // value "x". Without '=', indexOf returns -1 and substring throws, which
                        // becomes the invalid assignment message.
                        pos = name.indexOf('=');

                        varName = name.substring(1, pos).trim();
                        varValue = name.substring(pos + 1).trim();
                    } catch (Exception ex) {
                        throw new Exception("Ungültige Variablenzuweisung: " + name);
                    }

                    if (varName.indexOf(' ') >= 0)
                        throw new Exception("Ein Variablenname darf keine Leerzeichen enthalten");
                    if (varName.indexOf('$') >= 0)
                        throw new Exception("Ungültiges Zeichen '$' in Variablennamen");

                    // Objekt erzeugen
                    if (varValue.equals("new") || varValue.startsWith("new ")) {
                        curReader = (PropertyReader) createObject(varValue);

                        propReaders.push(curReader);
                        vars.put(varName, curReader);
                    } else {
                        try {
                            value = parseValue(varValue);
                        } catch (Exception ex) {
                            throw ex;
                        }

                        // Assigning a name again replaces the earlier value; lines parsed before
                        // that keep what they already got.
                        vars.put(varName, value);
                    }
                } else if (name.startsWith("#"))
                // ---------------------------------------------------
                {
                    cmd = null;
                    param = null;

                    try {
                        // The command ends at the first space: "#INCLUDE x" gives the command
                        // "INCLUDE" and the parameter "x". Without a space the parameter stays
                        // null, and a command that needs one then fails inside parseValue,
                        // reported with the line number.
                        pos = name.indexOf(' ');

                        if (pos > 0) {
                            cmd = name.substring(1, pos).trim();
                            param = name.substring(pos + 1).trim();
                        } else {
                            cmd = name.substring(1).trim();
                        }
                    } catch (Exception ex) {
                        throw new Exception("Ungültige Befehlsanweisung: " + name);
                    }

                    // The parameter's string value is the path, opened as a java.io.File, so a
                    // relative path is resolved against the working directory. The recursive call
                    // shares variables, workers and the module stack with this file.
                    if (cmd.equals("INCLUDE")) {
                        par = parseValue(param);

                        if (par instanceof Value) {
                            String file2 = ((Value) par).stringValue();
                            load(new java.io.File(file2));
                        } else {
                            throw new Exception("Ungültiger Inhalt des Befehls INCLUDE: " + param);
                        }
                    } else if (cmd.equals("FUNCTION")) {
                        // The parameter must parse to a de.nordania.ggman.types.Void, which is
                        // called at once while the file is read.
                        par = parseValue(param);

                        if (par instanceof de.nordania.ggman.types.Void) {
                            ((de.nordania.ggman.types.Void) par).call();
                        } else {
                            throw new Exception("Ungültiger Inhalt des Befehls FUNCTION: " + param);
                        }
                    } else if (cmd.equals("IF")) {
                        // The value is attached to every worker created at top level until ENDIF.
                        // IF blocks do not nest: a second IF replaces the first, and one ENDIF
                        // clears it.
                        par = parseValue(param);

                        if (par instanceof Value) {
                            ifValue = (Value) par;
                        } else {
                            throw new Exception("Ungültiger Inhalt des Befehls IF: " + param);
                        }
                    } else if (cmd.equals("ENDIF")) {
                        // ENDIF is only accepted while an IF value is set.
                        if (ifValue == null) {
                            throw new Exception("ENDIF ohne zugehöriges IF");
                        }
                        ifValue = null;
                    } else {
                        throw new Exception("Unbekannter Befehl '" + cmd + "'");
                    }
                } else if (name.equals("new") || name.startsWith("new ")) {
                    // A top-level "new" is only allowed while no module is open; nested modules
                    // are created through "key = new ..." instead.
                    if (curReader != null) {
                        throw new Exception("Das letzte Modul " + curReader + " wurde nicht mit 'end' abgeschlossen");
                    }

                    obj = createObject(name);

                    // A module that takes properties becomes the target of the following lines
                    // until its 'end'.
                    if (obj instanceof PropertyReader) {
                        curReader = (PropertyReader) obj;

                        propReaders.push(curReader);
                    }

                    // Workers are kept in file order, which getWorkers reports.
                    if (obj instanceof Worker) {
                        if (ifValue != null) {
                            ((Worker) obj).setEnabled(ifValue);
                        }
                        workers.addElement((Worker) obj);
                    } else if (obj instanceof de.nordania.ggman.types.Void) {
                        // nichts weiter zu tun
                    } else if (obj instanceof Value) {
                        // A module that yields a value is rejected here, because without a
                        // variable its result could not be used.
                        throw new Exception("Das Modul " + obj + " hat einen Rückgabewert, es soll ohne Wertzuweisung erzeugt werden");
                    } else {
                        throw new Exception("Das Modul " + obj + " kann nicht auf der Grundebene erzeugt werden");
                    }
                } else if (name.equals("end") || name.startsWith("end ")) {
                    // Each 'end' closes the innermost module on the shared stack.
                    if (propReaders.empty()) {
                        throw new Exception("Ein 'end' ohne zugehöriges 'new'");
                    }

                    // Factories ohne eigene Pipline bekommen die
                    // Standard-Pipline eingehaengt.
                    if (curReader != null && (curReader instanceof Factory)) {
                        // Every factory ended without a pipline of its own receives the same
                        // standard pipline instance.
                        if (((Factory) curReader).countPiplines() == 0) {
                            ((Factory) curReader).addPipline(standardPipline);
                        }
                    }

                    // After the pop the parent module, if any, becomes the target again, so lines
                    // after a nested 'end' configure the enclosing module.
                    propReaders.pop();

                    if (!propReaders.empty()) {
                        curReader = (PropertyReader) propReaders.peek();
                    } else {
                        curReader = null;
                    }
                } else {
                    try {
                        // Splits at the first '=': "name = a, b" gives the key "name" and the
                        // value "a, b". Without '=', substring(0, -1) throws and the invalid
                        // parameter message follows.
                        pos = name.indexOf('=');

                        objId = name.substring(0, pos).trim();
                        objName = name.substring(pos + 1).trim();
                    } catch (Exception ex) {
                        throw new Exception("Ungültige Parameterzuweisung: " + name);
                    }

                    par = null;
                    boolean fetchNew = false;

                    // An object created as a property value is first assigned to the open module
                    // and only then pushed, so the property lands on the parent while the
                    // following lines configure the new object.
                    if (objName.equals("new") || objName.startsWith("new ")) {
                        par = createObject(objName);
                        fetchNew = true;
                    } else {
                        // A comma list yields an ArrayAttribute, a single value is returned as
                        // parsed.
                        par = parseValues(objName);
                    }

                    // With no open module the assignment applies to Factory as a global property.
                    if (curReader != null) {
                        curReader.setProperty(objId, par);
                    } else {
                        Factory.setGlobalProperty(objId, par);
                    }

                    if (fetchNew) {
                        // The created object must be a PropertyReader; otherwise this cast fails
                        // after the property has already been set.
                        curReader = (PropertyReader) par;
                        propReaders.push(curReader);
                    }
                }
            } // while read
        } catch (FileNotFoundException ex) {
            // Only the FileNotFoundException from opening this file arrives here; an included
            // file's failure reaches the general branch as an IOException.
            throw new IOException("Einstellungsdatei: '" + file.getName() + "' nicht gefunden");
        } catch (Exception ex) {
            // The stack trace goes to standard error before the message is wrapped. An error in an
            // included file is wrapped again, so the final message also names this file and the
            // line of its #INCLUDE; for joined lines the number is that of the last physical line
            // read.
            ex.printStackTrace();
            throw new IOException("Fehler beim Lesen der Einstellungsdatei: '" + file.getName()
                    + "' in Zeile: " + reader.getLineNumber() + ". " + ex.getMessage());
        } finally {
            // A failure while closing raises its own IOException, which takes the place of any
            // exception already on its way out.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception ex) {
                throw new IOException("Fehler beim Schließen der Einstellungsdatei: '"
                        + file.getName() + "'");
            }
        }
    }

    //------------------------------------------------------------------------
    /**
     * Parsed Objektnamen, geeignet zur Erzeugung von Pip, Reader, Writer, ...
     */
    private Object[] parseObjectName(String name, String defPackage, int requestedParams, boolean mustEqual)
            throws Exception {
        // Builds an instance of the named class and parses its parameter list. The result holds
        // the instance at index 0 and the parameters at 1 to n. requestedParams 0 forbids
        // parentheses, a positive count sets the maximum (and with mustEqual the exact number), a
        // negative count accepts as many as are given. "Copy(*, $out)" with 2 gives the class part
        // "Copy" and the parameter text "*, $out".
        if (defPackage == null) {
            defPackage = "";
        }

        String javaClass = null;
        int pos1 = name.indexOf("(");
        int pos2 = name.lastIndexOf(")");
        String pars = null;

        // Without parameters the whole name is the class name, and any '(' or ')' past its first
        // character is rejected.
        if (requestedParams == 0) {
            if (pos1 > 0 || pos2 > 0) {
                throw new Exception("Der Objektname '" + name + "' enthält die ungültigen Zeichen '()'");
            }
            javaClass = name;
        } else {
            // The parameter list runs up to the last ')', so a parameter may hold parentheses of
            // its own. A name that begins directly with '(' is rejected.
            if (pos1 <= 0 || pos2 <= pos1) {
                throw new Exception("Dem Objektnamen '" + name + "' fehlt die Parameterübergabe");
            }
            javaClass = name.substring(0, pos1);
            pars = name.substring(pos1 + 1, pos2).trim();
        }

        // negative Anzahl: so viele Parameter wie angegeben
        if (requestedParams < 0) {
            // The count is found by enumerating the list, which parses every parameter; they are
            // parsed a second time when the array is filled below. "Sub()" gives an empty list and
            // so a count of 0.
            requestedParams = 0;

            Enumeration enu = new ParameterEnumerator(pars);

            while (enu.hasMoreElements()) {
                enu.nextElement();
                requestedParams++;
            }
        }

        // One slot more than the parameter count, because slot 0 holds the instance: two
        // parameters give an array of length 3.
        Object[] specialArray = new Object[requestedParams + 1];

        // Objekt erzeugen
        String hisclass = javaClass.indexOf('.') >= 0
                ? javaClass : defPackage + "." + javaClass;

        // A name containing a dot is taken as a full class name; otherwise the default package is
        // prepended, so "Copy" in the pip package becomes de.nordania.ggman.pip.Copy. The class
        // needs an accessible no-argument constructor.
        try {
            // Any other exception, such as an unknown class or an inaccessible constructor, gets
            // the not-found message, and any other Error gets the could-not-create message.
            Class clsDefinition = Class.forName(hisclass);

            specialArray[0] = clsDefinition.newInstance();
        } catch (InstantiationException ex) {
            throw new Exception("Die Klasse '" + hisclass
                    + "' ist kein erzeugbares Objekt");
        } catch (NoClassDefFoundError ex) {
            throw new Exception("Die Klasse '" + hisclass
                    + "' wurde nicht gefunden, Groß- und Kleinschreibung beachten");
        } catch (Exception ex) {
            throw new Exception("Die Klasse '" + hisclass
                    + "' wurde nicht gefunden");
        } catch (Error err) {
            throw new Exception("Ein Objekt der Klasse '" + hisclass
                    + "' konnte nicht erzeugt werden");
        }

        // Parameter setzen
        if (pars != null) {
            Enumeration enu = new ParameterEnumerator(pars);
            int stack = 1;

            while (enu.hasMoreElements()) {
                // The check runs before storing, so a surplus parameter fails with a message
                // instead of writing past the array: with 2 allowed, the third one fails.
                if (stack > requestedParams) {
                    throw new Exception("Die Klasse '" + javaClass
                            + "' enthält eine ungültige Anzahl von Parametern"
                            + ", " + requestedParams + " zulässig");
                }

                specialArray[stack] = enu.nextElement();

                stack++;
            }

            // With mustEqual, too few parameters also fail; every caller in this class passes
            // true.
            if (mustEqual && (stack - 1) != requestedParams) {
                throw new Exception("Die Klasse '" + javaClass
                        + "' enthält eine ungültige Anzahl von Parametern"
                        + ", " + requestedParams + " gefordert");
            }
        }

        // fertig
        return specialArray;
    }

    /**
     * Erzeugt ein Objekt nach dem uebergebenen String
     * der Form: new &lt;ObjectTyp&gt; &lt;ObjectName&gt; [par1, ...].
     */
    private Object createObject(String data)
            throws Exception {
        // Tokens after the class name are joined without spaces, so "new Pipline Copy(a, b)" gives
        // "Copy(a,b)". Spaces inside quoted parameters are kept. The first token is not checked;
        // both callers only pass text starting with "new".
        StringTokenizer stok = new StringTokenizer(data);
        String Ojektvokabel = null;
        String fn = null;

        try {
            // The three tokens are the word "new", the kind and the class name; fewer than three
            // make nextToken throw, which becomes the usage message.
            stok.nextToken(); // 1: Vokabel: new
            Ojektvokabel = stok.nextToken(); // 2: Objekt Typ
            fn = stok.nextToken(); // 3: Java Klasse

            // nextToken("") returns the whole rest of the line. quotes starts with the quotes
            // already in the class token, so a string opened there keeps its spaces: the class
            // token Copy("a followed by the rest  b") gives Copy("a b").
            String rest = stok.hasMoreTokens() ? stok.nextToken("") : "";
            int quotes = fn.length() - fn.replace("\"", "").length();
            for (int i = 0; i < rest.length(); i++) {
                if (rest.charAt(i) == '"') quotes++;
                if (quotes % 2 == 1 || !Character.isWhitespace(rest.charAt(i))) fn += rest.charAt(i);
            }
        } catch (Exception ex) {
            throw new Exception("Unzulässiger Inhalt der Anweisung 'new', Aufruf: new <ObjectTyp> <ObjectName> [par1, ...]");
        }

        Object[] visPar = null;

        // The kind selects the default package and the parameter rule: Pipline, Reader and Writer
        // take exactly two parameters, Sub takes any number, all other kinds none. List and Map
        // both use the util package.
        if (Ojektvokabel.equals("Factory")) {
            visPar = parseObjectName(fn, STANDARD_FACTORY_PACKAGE, 0, true);
        } else if (Ojektvokabel.equals("Data")) {
            visPar = parseObjectName(fn, STANDARD_DATA_PACKAGE, 0, true);
        } else if (Ojektvokabel.equals("Pipline")) {
            visPar = parseObjectName(fn, STANDARD_PIP_PACKAGE, 2, true);
        } else if (Ojektvokabel.equals("Filter")) {
            visPar = parseObjectName(fn, STANDARD_FILTER_PACKAGE, 0, true);
        } else if (Ojektvokabel.equals("Grabber")) {
            visPar = parseObjectName(fn, STANDARD_GRABBER_PACKAGE, 0, true);
        } else if (Ojektvokabel.equals("Macro")) {
            visPar = parseObjectName(fn, STANDARD_MACRO_PACKAGE, 0, true);
        } else if (Ojektvokabel.equals("Sub")) {
            visPar = parseObjectName(fn, STANDARD_SUB_PACKAGE, -1, true);
        } else if (Ojektvokabel.equals("File")) {
            visPar = parseObjectName(fn, STANDARD_FILE_PACKAGE, 0, true);
        } else if (Ojektvokabel.equals("Reader")) {
            visPar = parseObjectName(fn, STANDARD_READER_PACKAGE, 2, true);
        } else if (Ojektvokabel.equals("Writer")) {
            visPar = parseObjectName(fn, STANDARD_WRITER_PACKAGE, 2, true);
        } else if (Ojektvokabel.equals("List")) {
            visPar = parseObjectName(fn, STANDARD_UTIL_PACKAGE, 0, true);
        } else if (Ojektvokabel.equals("Map")) {
            visPar = parseObjectName(fn, STANDARD_UTIL_PACKAGE, 0, true);
        } else if (Ojektvokabel.equals("Gui")) {
            visPar = parseObjectName(fn, STANDARD_GUI_PACKAGE, 0, true);
        } else {
            throw new Exception("Die Anweisung 'new' enthält ein ungültiges Objekt");
        }

        // Parameters at 1 to n are Type values or ObjectAttribute wrappers, as made by
        // ParameterEnumerator.
        Object created = visPar[0];

        // A data set given as parameter arrives wrapped in an ObjectAttribute.
        for (int i = 1; i < visPar.length; i++)
            if (visPar[i] instanceof ObjectAttribute && ((ObjectAttribute) visPar[i]).objectValue() instanceof Data)
                visPar[i] = ((ObjectAttribute) visPar[i]).objectValue();

        // Alle Pip initialisieren
        if (created instanceof Pipline) {
            // Only the first matching branch below runs for an object that matches several types.
            Pipline pip = (Pipline) created;

            // Both parameters must resolve to Data: a variable holding a data set arrives
            // unwrapped by the loop above, and a Value whose text is "*" stands for the source set
            // by setSource. "Copy(*, $d)" reads from the source and writes to the data held in d.
            for (int tt = 1; tt <= 2; tt++) {
                Data search = null;
                Object test = visPar[tt];

                if (test instanceof Data) {
                    search = (Data) test;
                } else if (test instanceof Value) {
                    // '*' steht fuer die Quelle
                    if (((Value) test).stringValue().equals("*")) {
                        search = fileSource;
                    }
                }

                // A '*' while no source is set leaves search null and fails here as well.
                if (search == null) {
                    throw new Exception("ungültiger Inhalt in Parameter " + tt + ", Data erwartet");
                } else {
                    if (tt == 1) {
                        pip.setDataSource(search);
                    } else {
                        pip.setDataDest(search);
                    }
                }
            }
        } else if (created instanceof Reader) {
            // A Reader takes its file as a Value in parameter 1 and its data set in parameter 2.
            if (visPar[1] instanceof Value) {
                ((Reader) created).setFileValue((Value) visPar[1]);
            } else {
                throw new Exception("ungültiger Inhalt in Parameter 1, "
                        + " Value erwartet");
            }
            if (visPar[2] instanceof Data) {
                ((Reader) created).setData((Data) visPar[2]);
            } else {
                throw new Exception("ungültiger Inhalt in Parameter 2, "
                        + " Data erwartet");
            }
        } else if (created instanceof Writer) {
            // A Writer takes the same two parameters as a Reader, in the same order.
            if (visPar[1] instanceof Value) {
                ((Writer) created).setFileValue((Value) visPar[1]);
            } else {
                throw new Exception("ungültiger Inhalt in Parameter 1, "
                        + " Value erwartet");
            }
            if (visPar[2] instanceof Data) {
                ((Writer) created).setData((Data) visPar[2]);
            } else {
                throw new Exception("ungültiger Inhalt in Parameter 2, "
                        + " Data erwartet");
            }
        } else if (created instanceof GGData) {
            // Each new GGData receives a TYP entry with a fixed type string before any property
            // lines reach it.
            TYP typ = new TYP();
            typ.setTyp("GRAFBAT V21");
            ((GGData) created).put(typ);
        } else if (created instanceof File) {
            // Registered so that close() can close it after processing.
            outFiles.addElement(created);
        } else if (created instanceof Sub) {
            // A Sub receives its parameters without slot 0, in the order given: "X(a, b)" passes a
            // and b.
            Object[] pars = new Object[visPar.length - 1];

            System.arraycopy(visPar, 1, pars, 0, visPar.length - 1);

            ((Sub) created).setParameters(pars);
        } else if (created instanceof AbstractGui) {
            // Kept so getGuis can return it.
            guis.addElement(created);
        }

        return created;
    }

    /**
     * Mehrere Parameter bearbeiten.
     */
    private Object parseValues(String npar)
            throws Exception {
        // Splits the text at commas outside quotes and parentheses and parses each piece with
        // parseValue. "1, @F(2, 3), \"a,b\"" gives three pieces. One piece is returned as parsed;
        // several become an ArrayAttribute, for which every piece must be a Value or the cast
        // fails.
        Vector vParams = new Vector();
        int cnt, begin;
        boolean isStr = false;
        int insertG = 0;
        char cr = ' ';

        begin = 0;

        for (cnt = 0; cnt < npar.length(); cnt++) {
            cr = npar.charAt(cnt);

            if (cr == '\"') {
                // A quote toggles string mode; there is no escape for a quote inside a string.
                isStr = isStr ? false : true;
            } else if (!isStr) {
                if (cr == '(') {
                    insertG++;
                } else if (cr == ')') {
                    insertG--;
                } else if ((cr == ',') && (insertG == 0)) {
                    String sub = npar.substring(begin, cnt).trim();
                    // An empty piece, as in "a,,b" or a leading comma, fails with the position of
                    // the comma that ends it.
                    if (sub.length() == 0) {
                        throw new Exception("fehlender Wert in der Aufzählung '"
                                + npar + "' bei Zeichen " + cnt
                        );
                    }
                    vParams.addElement(parseValue(sub));
                    begin = cnt + 1;
                }
            }
        }

        String sub = npar.substring(begin).trim();
        // A trailing comma leaves an empty last piece, reported with the text length as position.
        if (sub.length() == 0) {
            throw new Exception("fehlender Wert in der Aufzählung '"
                    + npar + "' bei Zeichen " + npar.length()
            );
        }
        vParams.addElement(parseValue(sub));

        // A single value is returned as is, without wrapping in an array.
        if (vParams.size() == 1) {
            return vParams.firstElement();
        } else {
            Value[] vtmp = new Value[vParams.size()];

            for (cnt = 0; cnt < vParams.size(); cnt++) {
                vtmp[cnt] = (Value) vParams.elementAt(cnt);
            }

            return new ArrayAttribute(vtmp);
        }
    }

    /**
     * Einzelnen Parameter bearbeiten.
     */
    private Object parseValue(String name)
            throws Exception {
        int pos, pos2;

        // The tests run in a fixed order: '@' anywhere, then '$' anywhere, then the attribute
        // prefix, then everything else. A quoted text holding '@' is therefore taken for a
        // function, and one holding '$' for variable substitution.
        pos = name.indexOf('@');

        if (pos >= 0) // Funktion
        // ---------------------------------------------------
        {
            // The '@' must be the first character, so "a@F(1)" is rejected.
            if (pos > 0) {
                throw new Exception("ungültige Zeichen vor Funktionsdefinition "
                        + "'" + name.substring(0, pos) + "'");
            }

            int beg = 0;
            int end = 0;
            int insert = 0;
            boolean isStr = false;
            char ch;

            // beg becomes the first top-level '(' and end its matching ')'. Nothing may follow
            // that ')'. "@Sum(1, 2)" gives the class de.nordania.ggman.functions.Sum with the
            // parameter text "1, 2". beg stays 0 only when no '(' is found, since the scan starts
            // at 1.
            for (pos2 = 1; pos2 < name.length(); pos2++) {
                ch = name.charAt(pos2);

                if (ch == '\"') {
                    isStr = isStr ? false : true;
                } else if (!isStr) {
                    if (ch == '(') {
                        beg = insert == 0 ? pos2 : beg;
                        insert++;
                    } else if (ch == ')') {
                        insert--;

                        if (insert == 0) {
                            end = pos2;

                            if (pos2 < name.length() - 1) {
                                throw new Exception("Inhalt nach Funktionsrumpf"
                                        + " nicht erlaubt: '"
                                        + name.substring(pos2 + 1) + "'");
                            }
                        }
                    }
                }
            }

            // Unbalanced parentheses or a function without a parameter list fail before any class
            // is loaded.
            if (insert > 0) {
                throw new Exception("letzte Klammer wurde nicht geschlossen");
            } else if (insert < 0) {
                throw new Exception("fehlende öffnende Klammer");
            } else if (beg == 0) {
                throw new Exception("Funktion " + name + " ohne Funktionsinhalt");
            }

            String funName = name.substring(1, beg).trim();
            String javaName = funName.indexOf('.') >= 0
                    ? funName : STANDARD_FUNCTION_PACKAGE + "." + funName;
            String param = name.substring(beg + 1, end).trim();

            // Parameter erzeugen
            Vector vParams = new Vector();
            // Each parameter is parsed now by ParameterEnumerator; a parse error there leaves as
            // NoSuchElementException carrying the message, outside the mapped cases below.
            Enumeration enu = new ParameterEnumerator(param);

            while (enu.hasMoreElements()) {
                vParams.addElement(enu.nextElement());
            }

            Object[] vtmp = new Object[vParams.size()];

            for (int cnt = 0; cnt < vParams.size(); cnt++) {
                vtmp[cnt] = vParams.elementAt(cnt);
            }

            AbstractFunction func;

            // setParameters may reject the count or a value; each reflective or parameter failure
            // is turned into its own message.
            try {
                func = (AbstractFunction) Class.forName(javaName).newInstance();
                func.setParameters(vtmp);

                return func;
            } catch (ClassNotFoundException ex) {
                throw new Exception("Das Objekt " + javaName + " wurde nicht gefunden");
            } catch (InstantiationException ex) {
                throw new Exception("Das Objekt " + javaName + " ist abstrakt und"
                        + " kann nicht erzeugt werden");
            } catch (IllegalAccessException ex) {
                throw new Exception("Dem Objekt " + javaName + " fehlt der"
                        + " Konstruktor " + javaName + "()");
            } catch (ClassCastException ex) {
                throw new Exception("Objekt " + javaName + " ist keine Funktion");
            } catch (IllegalArgumentCountException ex) {
                throw new Exception("Der Funktion " + javaName + " ist eine"
                        + " ungültige Anzahl von Argumenten übergeben worden, "
                        + ex.getMessage());
            } catch (IllegalArgumentException ex) {
                throw new Exception("Der Funktion " + javaName + " ist ein"
                        + " illegales Argument übergeben worden "
                        + ex.getMessage());
            } catch (NoClassDefFoundError ex) {
                throw new Exception("Das Objekt " + javaName + " wurde nicht"
                        + " gefunden, Groß- und Kleinschreibung beachten");
            }
        } else if (name.indexOf('$') >= 0) // Variable
        // ---------------------------------------------------
        {
            // A value that is exactly one "$name" without spaces returns the stored object itself,
            // which may be a module and not only a value.
            if (name.indexOf(' ') < 0 && name.lastIndexOf('$') == 0) {
                String varName = name.substring(1);
                Object getVar = vars.get(varName);

                if (getVar != null) {
                    return getVar;
                } else {
                    throw new Exception("unbekannter Variablenname '"
                            + varName + "'");
                }
            } else {
                // Variablen in einen Text einsetzen
                StringBuffer nPar = new StringBuffer();
                // Any other '$' text becomes a string with variables inserted. A name ends at a
                // space, which is kept, or at a following '$', which is dropped: "x $a y" gives x,
                // a's text and y with their spaces, and "$a$b" gives a's text followed by "b".
                // "$$" or "$ " fails as a missing name.
                StringTokenizer stok = new StringTokenizer(name, "$ ", true);
                boolean getVar = false;
                String lastVar = null;
                String search;

                while (stok.hasMoreTokens()) {
                    search = stok.nextToken();

                    if (search.equals(" ")) {
                        if (getVar) {
                            if (lastVar != null) {
                                getVar = false;
                                lastVar = null;
                            } else {
                                throw new Exception("Variablenname fehlt");
                            }
                        }
                        nPar.append(search);
                        continue;
                    } else if (search.equals("$")) {
                        if (getVar) {
                            if (lastVar != null) {
                                getVar = false;
                                lastVar = null;
                            } else {
                                throw new Exception("Variablenname fehlt");
                            }
                        } else {
                            getVar = true;
                        }
                        continue;
                    } else if (getVar) {
                        // A variable used inside a text must hold a StringValue; other stored
                        // objects make the cast fail.
                        StringValue sve = (StringValue) vars.get(search);
                        String varText = (sve != null) ? sve.stringValue() : null;

                        if (varText != null) {
                            nPar.append(varText);
                            lastVar = search;
                        } else {
                            throw new Exception("unbekannter Variablenname '"
                                    + search + "'");
                        }
                        continue;
                    }

                    nPar.append(search);
                }

                // The result is always a StringAttribute, whatever the inserted values were.
                return new StringAttribute(nPar.toString());
            }
        } else if (name.startsWith(Language.ATTRIBUTE)) // Attribut-Getter
        // ---------------------------------------------------
        {
            // The getter receives the text after its first character.
            return new AttributeGetter(name.substring(1));
        } else // Faktory Attribut
        // ---------------------------------------------------
        {
            // All remaining text, such as literals and quoted strings, goes to AttributeFactory.
            return AttributeFactory.createAttribute(name);
        }
    }

    //------------------------------------------------------------------------
    /**
     * Konstruktor setzt alle ID Zaehler zurueck.
     */
    public Properties() {
        // These resets are class-level calls, so creating a Properties restarts the ID numbering
        // for all filters, factories, macros, subs and guis in the program.
        Filter.resetID();
        Factory.resetID();
        AbstractMacro.resetID();
        Sub.resetID();
        AbstractGui.resetID();
    }

    /**
     * Diese Klasse erlaubt eine Enumeration der Parameter
     */
    private class ParameterEnumerator
            implements Enumeration {

        /**
         * Parses one top-level piece of a parameter list per call, splitting at commas outside
         * quotes and parentheses. Results that are not a Type are wrapped in an ObjectAttribute,
         * and parse errors become a NoSuchElementException with the original message. Unlike
         * parseValues, empty pieces are not checked: "a,,b" passes "" to parseValue, and a
         * trailing comma in "a," is ignored.
         */
        String value = null;
        int position = 0;
        int length = 0;


        public boolean hasMoreElements() {
            // position reaches length once the last piece has been consumed.
            return position < length;
        }

        public Object nextElement() {
            int countinsert;
            boolean insertStr;
            char ch;
            int first;

            if (!hasMoreElements()) {
                throw new NoSuchElementException("ParameterEnumerator("
                        + value + ")");
            }

            countinsert = 0;
            insertStr = false;
            first = position;

            for (; position < length; position++) {
                ch = value.charAt(position);

                if (ch == '\"') {
                    insertStr = insertStr ? false : true;
                } else if (!insertStr) {
                    if (ch == '(') {
                        countinsert++;
                    } else if (ch == ')') {
                        countinsert--;
                    } else if ((ch == ',') && (countinsert == 0)) {
                        Object val;

                        // Advancing past the comma makes the next call start after it, while the
                        // substring ends just before it.
                        position++;

                        try {
                            val = parseValue(value.substring(first, position - 1).trim());
                            return ((val instanceof Type) ? val : new ObjectAttribute(val));
                        } catch (Exception ex) {
                            throw new NoSuchElementException(ex.getMessage());
                        }
                    }
                }
            }

            Object val;

            try {
                // Without a further comma the piece runs to the end of the text.
                val = parseValue(value.substring(first).trim());
                return ((val instanceof Type) ? val : new ObjectAttribute(val));
            } catch (Exception ex) {
                throw new NoSuchElementException(ex.getMessage());
            }
        }

        /**
         * value must be non-null; every caller passes a parameter text cut from a name.
         */
        public ParameterEnumerator(String value) {
            this.value = value;
            this.length = value.length();
        }
    }

    //------------------------------------------------------------------------
    /**
     * Mein eigener Reader der die Kommentare rausfiltert ...
     */
    private static class PropReader
            extends LineNumberReader {

        private final Properties owner;

        /**
         * speichert die Information ob mehrzeiliger Kommentar aktiv
         * ist oder nicht
         */
        boolean isComment;

        /**
         * Returns the next logical line: comments removed, a trailing backslash joining the next
         * line, result trimmed, and lines that end up empty skipped by recursion. Returns null at
         * the end of the file. Quotes toggle string mode, and inside a string comment markers and
         * backslashes are kept as text.
         */
        public String readLine()
                throws IOException {
            int act, verb;
            char countr;
            String feed;
            String add = null;
            boolean isStr = false;
            boolean isLineComment = false;
            verb = 0;

            feed = super.readLine();

            if (feed == null) {
                return null;
            }
            if (feed.length() == 0) {
                return readLine();
            }

            StringBuffer result = new StringBuffer();

            // The loop stops one character early so charAt(act + 1) is always valid; the last
            // character is handled after the loop.
            for (act = 0; act < feed.length() - 1; act++) {
                countr = feed.charAt(act);

                if (countr == '\"' && !isComment) {
                    isStr = isStr ? false : true;
                } else if (!isStr) {
                    // Ende des mehrzeiligen Kommentars suchen
                    if (isComment) {
                        if (countr == '*' && feed.charAt(act + 1) == '/') {
                            act++;
                            isComment = false;
                        }
                        continue;
                    }
                    // Kommentare
                    if (countr == '/') {
                        if (feed.charAt(act + 1) == '*') {
                            act++;
                            isComment = true;
                            continue;
                        } else if (feed.charAt(act + 1) == '/') {
                            // A "//" ends the useful part of the line; the rest is ignored.
                            isLineComment = true;
                            break;
                        }
                    } // Zeilenumbruch oder maskierter Backslash
                    else if (countr == '\\') {
                        // A doubled backslash yields one backslash in the result; a single one
                        // marks the line as continued.
                        if (feed.charAt(act + 1) == '\\') {
                            act++;
                        } else {
                            verb = 1;
                            continue;
                        }
                    } else if (verb != 0) {
                        // hinter dem Zeilenumbruch nur Leerzeichen
                        if (countr != ' ') {
                            throw new IOException("Hinter *** einem Zeilenumbruch '\\' "
                                    + "sind nur Kommentare zulässig");
                        }
                        continue;
                    }
                }

                result.append(countr);
            }

            if (isComment == true) {
                add = readLine();

                if (add != null) {
                    result.append(add);
                }
            } else {
                // letztes Zeichen der Zeile
                if (!isLineComment && (verb == 0) && (act < feed.length())) {
                    countr = feed.charAt(act);

                    if (countr == '\\') {
                        verb = 1;
                    } else {
                        result.append(countr);
                    }
                }

                // For a continuation the next line, itself cleaned and possibly continued, is
                // appended without a separator: "a, \" followed by "b" gives "a, b".
                if (verb == 1) {
                    if (!isLineComment && act < feed.length()) {
                        countr = feed.charAt(act);

                        // A continuation backslash in mid-line followed by text other than spaces
                        // or a comment is rejected here.
                        if ((countr != ' ') && (countr != '\\')) {
                            throw new IOException("Hinter +++ einem Zeilenumbruch '\\' "
                                    + "sind nur Kommentare zulässig");
                        }
                    }

                    result.append(nextLine());
                }
            }

            feed = result.toString().trim();

            // A line that holds only comments or spaces is skipped by reading the next one.
            if (feed.length() == 0) {
                return readLine();
            }

            return feed;
        }

        private String nextLine()
                throws IOException {
            String next = readLine();

            // A continuation on the last line of the file fails instead of returning the partial
            // line.
            if (next != null) {
                return (next);
            } else {
                throw new IOException("Nächste Zeile war mit '\\' angefordert, vorzeitig Dateiende erreicht.");
            }
        }


        public PropReader(Properties owner, java.io.File source)
                throws IOException {
            // FileReader throws FileNotFoundException for a missing file and decodes with the
            // platform's default charset.
            super(new FileReader(source));
            this.owner = owner;
        }
    }
}
