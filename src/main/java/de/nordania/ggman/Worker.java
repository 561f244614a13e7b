/*
 * A configurable step that Process runs: it takes a log, can be switched on or off, runs, and
 * reports its warning and error counts.
 */
package de.nordania.ggman;

import de.nordania.ggman.types.Value;

public interface Worker extends PropertyReader {

    void setLogFile(LogFile logFile);

    void setEnabled(Value selected);

    boolean isEnabled();

    boolean initialize();

    void run();

    boolean close();

    String getMessage();

    int getWarningCount();

    int getErrorCount();

}
