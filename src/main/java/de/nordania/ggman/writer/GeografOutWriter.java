/*
 * Adapts the inherited writer to the Writer worker interface. Callers supply a file Value, the
 * data, a log and the optional "name" and "spec" properties. initialize turns the file value into
 * a File and logs a start line, run calls the inherited write and records any failure, and close
 * logs how many elements the data holds. setFileValue has to come before initialize, which
 * otherwise returns false. The error count is only ever 0 or 1.
 */
package de.nordania.ggman.writer;

import de.nordania.ggman.LogFile;
import de.nordania.ggman.data.Data;
import de.nordania.ggman.types.BooleanAttribute;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

import java.io.File;
import java.io.IOException;

public class GeografOutWriter
extends de.nordania.ggout.GeografOutWriter
implements Writer
{
  private Value   fileValue;
  private LogFile log;
  private boolean error;
  private String  name, spec;

  private Value enabled = new BooleanAttribute(true);
  public void setEnabled(Value v) { enabled = v; }
  /**
   * A ValueSourceException while reading the enabled value counts as disabled; with no setter call
   * the writer starts enabled.
   */
  public boolean isEnabled() { try { return enabled.booleanValue(); } catch(ValueSourceException vse) { return false; } }

  public void setFileValue(Value v)
  {
    fileValue = v;
  }

  public void setData(Data data)
  {
    // The data passed in must be a de.nordania.ggout.Data instance, or the cast throws
    // ClassCastException.
    super.setData((de.nordania.ggout.Data)data);
  }

  public void setLogFile(LogFile log)
  {
    this.log  = log;
  }
        
    // Writer-Interface:
    // =================

  public boolean initialize()
  {
    // With no file value, or if stringValue or setFile throws, initialize returns false and logs
    // nothing.
    if (fileValue != null)
      try {
        super.setFile(new File(fileValue.stringValue()));
        if (log != null) {
          log.println("START: "+toString());
          if (spec != null) log.println("  # "+spec);
        }
        return true;
      } catch (Exception e) { }
    return false;
  }

  public void run()
  { try { super.write(); } catch (Exception e) { error = true; }
  }

  public boolean close()
  {
    // Failures while logging, for example when no data has been set, are ignored, and close always
    // returns true.
    try {
      if (log != null) {
        log.println("  "+super.getData().size()+" Elemente geschrieben");
        log.println("END:");
      }
    } catch (Exception e) { }
    return true;
  }

  public String getMessage()
  { return "Schreibe Daten ... Writer [GG]";
  }

  public int getWarningCount()
  { return 0;
  }

  public int getErrorCount()
  { return error ? 1 : 0;
  }

  /**
   * Only "name" and "spec" are accepted, and the object has to be a Value whose stringValue
   * succeeds. A wrong type or any other key throws an IOException that names the parameter.
   */
  public void setProperty(String p, Object o) throws IOException
  { Value v;
    if (p.equals("name")) {
      try {
        v = (Value)o; name = v.stringValue();
      } catch (Exception e) { throw(new IOException("ungültiger Inhalt des Parameters '"+p+"', StringValue erwartet")); }
    } else
    if (p.equals("spec")) {
      try {
        v = (Value)o; spec = v.stringValue();
      } catch (Exception e) { throw(new IOException("ungültiger Inhalt des Parameters '"+p+"', StringValue erwartet")); }
    } else
    { throw(new IOException("unbekannter Parameter '"+p+"'"));
    }
  }

  public String toString()
  { StringBuffer sb = new StringBuffer(80);
  
    sb.append(getClass().getName()).append("@[");
    // If fileValue or the data is missing, this append is abandoned, and the result is just the
    // class name, "@[]" and an optional "(name)".
    try {
      sb.append(fileValue.stringValue()).append(",").append(super.getData().toString());
    } catch (Exception e) { }
    sb.append("]");
    if (name != null) sb.append('(').append(name).append(')');
    return sb.toString();
    
  }

}
