/*
 * Runs one batch over a shared GGData container. initialize() creates the container and, when a
 * settings file is given, loads the settings against it. start() then reads the input file into
 * the container, runs each enabled worker from the settings in order, and writes the container to
 * the output file. Each of these three steps is skipped when its file is null. Error and warning
 * counts are summed across the steps, and an optional log file and progress view receive a header,
 * step markers and progress. initialize() must be called before start() whenever a settings file
 * is given, because start() uses the loaded settings.
 */
package de.nordania.ggman;

import de.nordania.awt.IProgressView;
import de.nordania.ggman.data.Data;
import de.nordania.ggman.data.GGData;
import de.nordania.ggman.files.FileManager;
import de.nordania.ggman.reader.GeografOutReader;
import de.nordania.ggman.types.StringAttribute;
import de.nordania.ggman.writer.GeografOutWriter;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

public class Process {

    private final static int PROGRESS_BREAK = 4;

    /** Eingabedatei */
    private File inFile = null;
    /** Ausgabedatei */
    private File outFile = null;
    /** LOG-Datei */
    private java.io.File logFile = null;
    /** Properties-Datei */
    private java.io.File propFile = null;

    /**
     * Assigned only in start() and only when a log file was given. Otherwise it stays null, and
     * that null is what the reader, the workers and the writer receive.
     */
    LogFile log;

    /**
     * Optional; every use below checks it for null first.
     */
    private IProgressView progressView = null;

    /** gegenwärtige Einstellungen */
    private Properties props;

    /** Daten */
    private GGData data;

    /**
     * The two counters are reset at each start() and grow as the steps finish.
     */
    private int errors = 0;
    private int warnings = 0;
    /**
     * Start time of the latest run in milliseconds; getRuntime() measures from it.
     */
    private long time = 0;

    public void setProgressView(IProgressView progressView) {
        this.progressView = progressView;
    }

    /**
     * The container must exist before prop(), because the settings are given it as their source
     * before they are loaded.
     */
    public void initialize() throws IOException {
        this.data = new GGData();
        this.data.setProperty("name", new StringAttribute("Eingabedaten"));
        if (propFile != null) prop();
    }
    
    /**
     * Returns null until initialize() has loaded a settings file.
     */
    public Vector getGuis() {
        if (props != null) return props.getGuis();
        return null;
    }

    /**
     * Reading comes first so the workers see the input data, and writing comes last so it holds
     * their changes.
     */
    public void start() throws IOException {
        time = System.currentTimeMillis();

        errors = 0;
        warnings = 0;

        if (logFile != null) {
            log = new LogFile(logFile.getAbsolutePath());
            log.println("# " + GGManipulator.getClassName() + " - Version " + GGManipulator.getVersion());
            log.println("# " + "de.nordania.ggman - " + PackageInfo.VERSION);
            log.println("# " + "de.nordania.ggout - " + de.nordania.ggout.PackageInfo.VERSION);
            log.println("#");
            log.println("# Eingabedatei:   " + ((inFile != null) ? inFile.getAbsolutePath() : ""));
            log.println("# Ausgabedatei:   " + ((outFile != null) ? outFile.getAbsolutePath() : ""));
            log.println("# Einstellungen:  " + ((propFile != null) ? propFile.getAbsolutePath() : ""));
            log.println("#");
            log.println("# erstellt am: " + new java.util.Date().toLocaleString());
            // Falls back to "Unbekannt" when the system property is not set.
            log.println("#       durch: " + System.getProperty("user.name", "Unbekannt"));
            log.println("#");
        }

        try {
            if (inFile != null) read();
            if (propFile != null) parse();
            if (outFile != null) write();
        } finally {
            // Also reached when a step throws.
            if (logFile != null) log.close();
            if (propFile != null) props.close();
        }
    }

    /***
     * liest die Eigenschaften ein
     */
    private void prop() throws IOException {
        // Any failure while loading, including unchecked ones, is rethrown as an IOException that
        // keeps only the message.
        try {
            props = new Properties();
            props.setSource(data);
            props.load(propFile);
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        }
    }

    /***
     * liest die Daten aus der Eingabedatei
     */
    private void read() throws IOException {
        // The reader fills the shared container from the absolute path of the input file.
        GeografOutReader reader = new GeografOutReader();
        reader.setFileValue(new StringAttribute(inFile.getAbsolutePath()));
        reader.setProperty("name", new StringAttribute("Standardeingabe"));
        reader.setProperty("spec", new StringAttribute("Liest die Eingabedatei"));

        reader.setProgressView(progressView);

        reader.setData((Data) data);

        if (progressView != null) progressView.setProgress("Lese Eingabedaten ...");

        reader.setLogFile(log);

        // The calls must stay in this order: initialize, then run, then close.
        reader.initialize();
        reader.run();
        reader.close();
        // An input that cannot be read counts as an error of this run.
        errors += reader.getErrorCount();

        if (logFile != null) log.println("#");
    }

    /***
     * führt alle Befehle durch
     */
    private void parse() throws IOException {
        try {
            // With no settings or no workers, nothing runs and no run markers are logged.
            Vector workers = null;
            if (props != null) workers = props.getWorkers();
            if (workers == null) return;

            if (progressView != null) {
                progressView.setProgress(0);
                sleep();
            }

            // i counts every worker, including disabled ones, so the percentage also advances past
            // skipped workers.
            int i = 0;
            int size = workers.size();
            
            if (logFile != null) {
                log.println("# Durchlauf gestartet: " + new java.util.Date().toLocaleString());
                log.println("#");
            }

            for (Enumeration e = workers.elements(); e.hasMoreElements();) {
                Worker Tuwas = (Worker) e.nextElement();
                if (Tuwas.isEnabled()) {
                    if (progressView != null) {
                        progressView.setProgress(Tuwas.getMessage());
                        // The percentage is computed before the worker runs, with integer
                        // division. With 3 workers, the second shows 100*1/3 = 33. The first
                        // always shows 0, and 100 appears only after the loop.
                        progressView.setProgress(100 * i / size);
                        sleep();
                    }
    
                    /* Tuwas bearbeiten */
                    Tuwas.setLogFile(log);
                    // Reader and Writer set their file in initialize and log in close, as read()
                    // and write() do it; factories do both themselves in run.
                    boolean io = Tuwas instanceof de.nordania.ggman.reader.Reader
                            || Tuwas instanceof de.nordania.ggman.writer.Writer;
                    if (io) Tuwas.initialize();
                    Tuwas.run();
                    if (io) Tuwas.close();
                    warnings += Tuwas.getWarningCount();
                    errors += Tuwas.getErrorCount();
    
                    if (logFile != null) log.println("#");
                }
                i++;
            }

            if (logFile != null) {
                log.println("# Durchlauf beendet: " + new java.util.Date().toLocaleString());
                log.println("#");
                // The error total also includes errors counted while reading the input, because
                // the field is not reset between the steps.
                log.println("# " + errors + " Fehler, " + warnings + " Warnungen");
                log.println("#");
            }

            if (progressView != null) {
                progressView.setProgress("Parsen beendet");
                progressView.setProgress(100);
                sleep();
            }
        } catch (Exception e) {
            if (logFile != null) {
                log.println("");
                log.println("");
                log.println("--------- Unbehandelter Fehler ---------");
                log.println(e.getMessage());
                e.printStackTrace(log.getWriter());
                log.println("");
                log.println("die letzten benutzten Attribute: ");
                for (Enumeration enu = AttributeGetter.getErrorStack().elements(); enu.hasMoreElements();)
                    log.println("\t" + enu.nextElement().toString());
                log.println("----------------------------------------");
                log.close();
            }

            System.out.println(e.getMessage());
            e.printStackTrace();

            FileManager.closeAll();

            throw new IOException("Unbehandelter Fehler: " + e.getMessage());
        }
    }

    /***
     * schreibt die überarbeiteten Daten in die Ausgabedatei
     */
    private void write() throws IOException {
        // Writes the shared container to the output file, tagging it with the same version lines
        // as the log header.
        GeografOutWriter writer = new GeografOutWriter();
        writer.setFileValue(new StringAttribute(outFile.getAbsolutePath()));
        writer.setProperty("name", new StringAttribute("Standardausgabe"));
        writer.setProperty("spec", new StringAttribute("Schreibt die Ausgabedatei"));

        writer.setProgressView(progressView);
        writer.setCreator(GGManipulator.getClassName() + " - Version " + GGManipulator.getVersion() + "\n" +
                            "de.nordania.ggman - " + PackageInfo.VERSION + "\n" +
                            "de.nordania.ggout - " + de.nordania.ggout.PackageInfo.VERSION);
        // With input a.out and no settings file, this gives "aus der Datei: a.out mit den
        // Einstellungen: ohne".
        writer.setInfo("aus der Datei: " + ((inFile != null) ? inFile.getName() : "") + " mit den Einstellungen: " + ((propFile != null) ? propFile.getName() : "ohne"));
        writer.setData((Data) data);

        if (progressView != null) progressView.setProgress("Schreibe Ausgabedaten ...");

        writer.setLogFile(log);

        writer.initialize();
        writer.run();
        writer.close();

        if (logFile != null) log.println("#");
    }

    /**
     * hält den akutellen Thread an
     */
    private void sleep() {
        try {
            Thread.sleep(10);
        } catch (Exception e) {
        }
    }

    public int getErrorCount() {
        return errors;
    }

    public int getWarningCount() {
        return warnings;
    }

    /**
     * Measures up to the moment of the call, so the value keeps growing after the run has ended.
     */
    public long getRuntime() {
        return System.currentTimeMillis() - time;
    }

    /**
     * Any of the four files may be null; a null file skips its step or its log.
     */
    public Process(File inFile, File outFile, File propFile, File logFile) {
        this.inFile = inFile;
        this.outFile = outFile;
        this.propFile = propFile;
        this.logFile = logFile;
    }
}
