/*
 * Adapts the inherited GeografOut reader to the Reader and Worker lifecycle. The setters store the
 * file name source, the log, the data target and the name and spec properties. initialize resolves
 * the file name and hands a File to the superclass with setFile, run calls the superclass read,
 * and close logs how many elements the superclass data then holds. A failure in read only sets the
 * error flag, which getErrorCount turns into a count of 0 or 1, so callers learn of it through the
 * count and not through an exception.
 */
package de.nordania.ggman.reader;

import de.nordania.ggman.LogFile;
import de.nordania.ggman.data.Data;
import de.nordania.ggman.types.BooleanAttribute;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

import java.io.File;
import java.io.IOException;

public class GeografOutReader extends de.nordania.ggout.GeografOutReader
                              implements Reader {

  // Variablen //////////////////////////////////////////////////////////////////

  private Value fileValue;
  private LogFile log;
  private boolean error;

  private String name;
  private String spec;

  /**
   * The reader stays enabled unless a Value is set whose booleanValue yields false or fails.
   */
  private Value enabled = new BooleanAttribute(true);

  // Methoden ///////////////////////////////////////////////////////////////////

  public void setEnabled(Value enabled) {
    this.enabled = enabled;
  }

  /**
   * Any ValueSourceException counts as disabled, so a StringAttribute holding yes turns the reader
   * off.
   */
  public boolean isEnabled() {
    try {
      return enabled.booleanValue();
    } catch (ValueSourceException exc) {
      // false
    }
    return false;
  }

  public void setFileValue(Value file) {
    fileValue = file;
  }

  public void setData(Data data) {
    // The Data passed in must also be a de.nordania.ggout.Data, or the cast throws
    // ClassCastException.
    super.setData((de.nordania.ggout.Data)data);
  }

  public void setLogFile(LogFile log) {
    this.log = log;
  }

  public boolean initialize() {
    // Without a file value, and on any failure while reading the name or setting the file, the
    // result is false and nothing is logged.
    if (fileValue != null) {
      try {
        this.setFile(new File(fileValue.stringValue()));
        if (log != null) {
          log.println("START: " + toString());
          if (spec != null) {
            log.println("  # " + spec);
          }
        }
        return true;
      }
      catch (Exception e) {
        return false;
      }
    }
    return false;
  }

  public void run() {
    try {
      super.read();
    } catch (Exception exc) {
      error = true;
    }
  }

  public boolean close() {
    // Any failure while logging, including a missing data object, is swallowed so close still
    // reports success.
    try {
      if (log != null) {
        log.println("  " + super.getData().size() + " Elemente gelesen");
        log.println("END:");
      }
    } catch (Exception exc) {
      // Logausgabe gescheitert
    }
    return true;
  }

  public String getMessage() {
    return "Lese Daten ... Reader [GG]";
  }

  public int getWarningCount() {
    return 0;
  }

  public int getErrorCount() {
    return (error)?1:0;
  }

  public void setProperty(String prop, Object value)
         throws IOException {
    if (prop.equals("name")) {
      try {
        this.name = ((Value)value).stringValue();
      } catch (Exception exc) {
        throw new IOException("ungültiger Inhalt des Parameters '" + prop +
                              "', StringValue erwartet");
      }
    } else if (prop.equals("spec")) {
      try {
        this.spec = ((Value)value).stringValue();
      } catch (Exception exc) {
        throw new IOException("ungültiger Inhalt des Parameters '" + prop +
                              "', StringValue erwartet");
      }
    } else {
      throw new IOException("unbekannter Parameter '" + prop + "'");
    }
  }

  /**
   * Generiert eine Symbol-Beschreibung des Readers
   */
  public String toString () {
    // Appending stops at the first failure, so a file value /a.out with unreadable data gives
    // ...GeografOutReader@[/a.out,](name), and an unset file value leaves the brackets empty.
    StringBuffer strb = new StringBuffer(80);
    strb.append(getClass().getName());
    strb.append('@');
    strb.append('[');
    try {
      strb.append(fileValue.stringValue());
      strb.append(',');
      strb.append(super.getData().toString());
    } catch (Exception exc) {
      // ignorieren
    }
    strb.append(']');
    if (this.name != null) {
      strb.append('(');
      strb.append(this.name);
      strb.append(')');
    }
    return strb.toString();
  }

} // end of de.nordania.ggman.reader.GeografOutReader
