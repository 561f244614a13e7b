/*
 * Represents a child reference to another element by a numeric link and a link type. parseOutLine
 * reads the link in base 16 and the type in decimal. appendToOutLine writes both back in the same
 * bases after the key prefix chosen by the parent's master key, so a line reads back to the same
 * values. getLinkMasterKey isolates the high byte of the link.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

/**
 * Ein Verweis auf ein anderes Element.
 */
public final class OR extends SubElement {

  // ------------------------------------------------------------------------
  // Object
  // ------------------------------------------------------------------------

  @Override
  public final int getIdentifier() {
    return Constants.OR;
  }

  private int elemlink;
  private byte elemtyp;

  public static final int TYP_AUSGESTALTUNG = 1;
  public static final int TYP_DEFINITION = 2;

  // ------------------------------------------------------------------------
  // SubElement
  // ------------------------------------------------------------------------

  /**
   * Gibt den Verweis auf das Objekt zurueck.
   */
  public final int getLink() {
    return elemlink;
  }

  /**
   * Setzt den Verweis auf das Objekt.
   */
  public void setLink(int link) {
    this.elemlink = link;
  }

  /**
   * Gibt den Typ des Verweises zurueck.
   */
  public int getTyp() {
    return (int) elemtyp;
  }

  /**
   * Setzt den Typ des Verweises.
   */
  public void setTyp(int typ) {
    // Narrowed to a byte, so types outside -128 to 127 wrap.
    this.elemtyp = (byte) typ;
  }

  /**
   * Gibt den Masterkey des verlinkten Objektes.
   */
  public int getLinkMasterKey() {
    // Keeps the top byte of the link in place and zeroes the rest: for link 0x05001234 the
    // division gives 5, which is shifted back to 0x05000000.
    return (((elemlink / 0x1000000) << 24) & 0xff000000);
  }

  // ------------------------------------------------------------------------
  // IAttributObject
  // ------------------------------------------------------------------------

  @Override
  public Object getAttribute(int id) throws AttributeNotAvailableException {
    switch (id) {
      case Constants.I_LINK:
        return new Integer(getLink());
      case Constants.I_TYP:
        return new Integer(getTyp());
      default:
        return super.getAttribute(id);
    }
  }

  @Override
  public void setAttribute(int id, Object value)
          throws AttributeNotAvailableException {
    switch (id) {
      case Constants.I_TYP:
        setTyp(Constants.parseInt(value));
        break;
      case Constants.I_LINK:
        setLink(Constants.parseInt(value));
        break;
      default:
        super.setAttribute(id, value);
    }
  }

  // ------------------------------------------------------------------------
  // SuperElement
  // ------------------------------------------------------------------------


  public static SubElement parseOutLine(GeografOutLine outLine) {

    OR ele = new OR();

    int index = 0;
    Enumeration e = outLine.values();
    while (e.hasMoreElements()) {
      String value = (String) e.nextElement();
      if (value.length() != 0)
        switch (index) {
          case 0:
            // Field 0 is read in base 16, so "1A" becomes 26; an empty field leaves the link at 0.
            ele.setLink(Integer.parseInt(value, 16));  // Aus Integer werden hier Hex
            break;
          case 1:
            ele.setTyp(Integer.parseInt(value));
            break;
        }
      index++;
    }
    return ele;
  }

  public void appendToOutLine(StringBuffer buffer, int masterKey) {

    // masterKey is passed in by the parent; OVector.appendToOutLine supplies its getSubKey here.
    buffer.append(getOutKey(masterKey));
    // Written in base 16 to match parseOutLine, so 26 is written as 1a, which parseInt with radix
    // 16 reads back.
    buffer.append(Integer.toString(getLink(), 16));  // Als Hex wird Integer-Zahl ausgegeben.
    buffer.append(',');
    buffer.append(getTyp());
  }

  @Override
  protected String getContentString() {
    // The content text shows the link in decimal, unlike the base 16 used in out lines.
    return Integer.toString(getLink());
  }

  // ------------------------------------------------------------------------
  // OR
  // ------------------------------------------------------------------------

  /**
   * Konstruktor.
   */
  public OR() {
    this(0, 0);
  }

  /**
   * Konstruktor.
   */
  public OR(int link, int typ) {
    this.elemlink = link;
    this.elemtyp = (byte) typ;
  }
}
