/*
 * Holds a name, an art, four corner coordinates and a height, and converts them to and from a
 * comma-separated out line. parseOutLine fills the fields by position. toOutLine writes them back
 * in the same order, formatting each double with IFormat.f_4. getAttribute and setAttribute expose
 * the same fields by attribute id. Equality looks only at the name and ignores case.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;
import de.nordania.text.IFormat;

import java.util.Enumeration;

/**
 * Ein benannter Bereich mit Eckkoordinaten und Hoehe.
 */
public final class PB extends StackElement {

  // ------------------------------------------------------------------------
  // Object
  // ------------------------------------------------------------------------

  @Override
  public final int getIdentifier() {
    return Constants.PB;
  }

  /**
   * Vergleicht die Namen ohne Beachtung der Gross-/Kleinschreibung.
   */
  @Override
  public boolean equals(Object obj) {
    // Names "Nord" and "NORD" compare equal, two null names compare equal, and a null name never
    // equals a non-null one; objects of any other type are never equal.
    if (obj instanceof PB) {
      PB ref = (PB) obj;
      if (this.name == null) {
        return (ref.name == null);
      } else {
        return (this.name.equalsIgnoreCase(ref.name));
      }
    }
    return false;
  }

  /**
   * Die Attribute des Objektes.
   */
  protected String name;
  protected short art;
  protected double lux;
  protected double luy;
  protected double rux;
  protected double ruy;
  protected double hoehe;

  // ------------------------------------------------------------------------
  // StackElement
  // ------------------------------------------------------------------------

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getArt() {
    return (int) art;
  }

  public void setArt(int art) {
    // Only the low 16 bits are kept, so out-of-range values wrap.
    this.art = (short) art;
  }

  // ------------------------------------------------------------------------
  // PB
  // ------------------------------------------------------------------------

  public double getXLU() {
    return lux;
  }

  public void setXLU(double x) {
    this.lux = x;
  }

  public double getYLU() {
    return luy;
  }

  public void setYLU(double y) {
    this.luy = y;
  }

  public double getXRU() {
    return rux;
  }

  public void setXRU(double x) {
    this.rux = x;
  }

  public double getYRU() {
    return ruy;
  }

  public void setYRU(double y) {
    this.ruy = y;
  }

  public double getHoehe() {
    return hoehe;
  }

  public void setHoehe(double hoehe) {
    this.hoehe = hoehe;
  }

  // ------------------------------------------------------------------------
  // IAttributObject
  // ------------------------------------------------------------------------

  @Override
  public Object getAttribute(int id)
          throws AttributeNotAvailableException {
    switch (id) {
      case Constants.I_NAME:
        return getName();
      case Constants.I_ART:
        return new Integer(getArt());
      case Constants.I_XLU:
        return new Double(getXLU());
      case Constants.I_YLU:
        return new Double(getYLU());
      case Constants.I_XRU:
        return new Double(getXRU());
      case Constants.I_YRU:
        return new Double(getYRU());
      // The I_SIZE id maps to the height, returned as a Double.
      case Constants.I_SIZE:
        return new Double(getHoehe());
      default:
        return super.getAttribute(id);
    }
  }

  @Override
  public void setAttribute(int id, Object value)
          throws AttributeNotAvailableException {
    switch (id) {
      case Constants.I_NAME:
        setName(Constants.parseString(value));
        break;
      case Constants.I_ART:
        setArt(Constants.parseInt(value));
        break;
      case Constants.I_XLU:
        setXLU(Constants.parseDouble(value));
        break;
      case Constants.I_YLU:
        setYLU(Constants.parseDouble(value));
        break;
      case Constants.I_XRU:
        setXRU(Constants.parseDouble(value));
        break;
      case Constants.I_YRU:
        setYRU(Constants.parseDouble(value));
        break;
      case Constants.I_SIZE:
        setHoehe(Constants.parseDouble(value));
        break;
      default:
        super.setAttribute(id, value);
    }
  }

  // ------------------------------------------------------------------------
  // SuperElement
  // ------------------------------------------------------------------------

  @Override
  public String toOutLine() {
    StringBuffer buffer = new StringBuffer(80);

    buffer.append(getOutKey());
    // The name is written without quotes, unlike OOX, and a null name appears as the text null.
    buffer.append(getName());
    buffer.append(',');
    buffer.append(getArt());
    buffer.append(',');
    // All five doubles pass through the same IFormat.f_4 formatter, so the text written depends
    // only on that formatter.
    buffer.append(IFormat.f_4.format(getXLU()));
    buffer.append(',');
    buffer.append(IFormat.f_4.format(getYLU()));
    buffer.append(',');
    buffer.append(IFormat.f_4.format(getXRU()));
    buffer.append(',');
    buffer.append(IFormat.f_4.format(getYRU()));
    buffer.append(',');
    buffer.append(IFormat.f_4.format(getHoehe()));

    return buffer.toString();
  }

  public static PB parseOutLine(GeografOutLine outLine) {

    PB ele = new PB();

    int index = 0;
    Enumeration e = outLine.values();
    while (e.hasMoreElements()) {
      String value = (String) e.nextElement();
      // An empty field is skipped while index still advances, leaving that attribute at 0 or null.
      if (value.length() != 0)
        switch (index) {
          case 0:
            // Quotes around the name are not removed, so any quotes become part of the name.
            ele.setName(value);
            break;
          case 1:
            ele.setArt(Integer.parseInt(value));
            break;
          case 2:
            // The text is parsed into a Double and unboxed for the setter; malformed text throws
            // NumberFormatException out of parseOutLine.
            ele.setXLU(new Double(value));
            break;
          case 3:
            ele.setYLU(new Double(value));
            break;
          case 4:
            ele.setXRU(new Double(value));
            break;
          case 5:
            ele.setYRU(new Double(value));
            break;
          case 6:
            ele.setHoehe(new Double(value));
            break;
        }
      index++;
    }
    return ele;
  }

  @Override
  protected String getContentString() {
    // The content text is the name alone.
    return this.name;
  }
}
