package de.nordania.ggman;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Die Protokolldatei eines Durchlaufs; jede Zeile wird sofort geschrieben.
 */
public class LogFile {

    private PrintWriter out;

    /**
     * Legt die Datei neu an; eine vorhandene wird ueberschrieben.
     */
    public LogFile(String fileName) throws IOException {
        out = new PrintWriter(new FileWriter(fileName), true);
    }

    public void println(String line) {
        out.println(line);
    }

    /**
     * Fuer printStackTrace.
     */
    public PrintWriter getWriter() {
        return out;
    }

    public void close() {
        out.close();
    }
}
