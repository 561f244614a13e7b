package de.nordania.ggman.filters;

import de.nordania.ggman.types.Value;

import java.io.IOException;

/**
 * An abstract filter entry holding an inclusive int range from the "range" property, given as
 * "a-b" or a single "n". Subclasses test numbers with contains(int).
 */
public abstract class IntRangeEntry
  extends FilterEntry
{
  private int min,max;

  public void setProperty(String key, Object value) throws IOException
  {
    if (key.equals("range")) {
      if (value instanceof Value) {
        String s = null;
        try {
          s = ((Value)value).stringValue();
          // The first '-' is taken as the separator, so "3-7" gives 3..7. A leading minus, as in
          // "-5", leaves an empty lower part that fails to parse.
          int idx = s.indexOf('-');
          if (idx >= 0) {
            min = Integer.parseInt(s.substring(0,idx));
            max = Integer.parseInt(s.substring(idx+1));
          }
          else {
            min = max = Integer.parseInt(s);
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

  protected boolean contains(int nr)
  {
    // Both bounds are inclusive; if min is greater than max, nothing matches.
    return nr>=min && nr<=max;
  }
}

// EndOfFile
