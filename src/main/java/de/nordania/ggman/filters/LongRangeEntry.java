package de.nordania.ggman.filters;

import de.nordania.ggman.types.Value;

import java.io.IOException;

/**
 * An abstract filter entry holding an inclusive long range from the "range" property, given as
 * "a-b" or a single "n". Subclasses test numbers with contains(long).
 */
public abstract class LongRangeEntry
  extends FilterEntry
{
  private long min,max;

  public void setProperty(String key, Object value) throws IOException
  {
    if (key.equals("range")) {
      if (value instanceof Value) {
        String s = null;
        try {
          s = ((Value)value).stringValue();
          // The first '-' is the separator, so "10-20" gives 10..20. A leading minus leaves an
          // empty lower part, and parsing fails.
          int idx = s.indexOf('-');
          if (idx >= 0) {
            min = Long.parseLong(s.substring(0,idx));
            max = Long.parseLong(s.substring(idx+1));
          }
          else {
            min = max = Long.parseLong(s);
          }
        }
        catch (Exception e) {
          throw new IOException("Ungültiger Inhalt");
        }
      }
      else {
        throw new IOException("Ungültiger Inhalt, Value erwartet");
      }
    }
    else {
      throw new IOException("Ungültiger Parameter");
    }
  }

  protected boolean contains(long nr)
  {
    // Both bounds are inclusive; if min is greater than max, nothing matches.
    return nr>=min && nr<=max;
  }
}

// EndOfFile
