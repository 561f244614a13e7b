/*
 * Models an element that holds an ordered list of child entries, inherited from OVector, together
 * with name, art, typ and datum attributes, and converts it to and from a comma-separated out
 * line. parseOutLine builds an instance from a line's values by position. addOutLine then appends
 * each following OR line as a child. appendDefToOutLine writes the head line, and OVector writes
 * the children after it. getAttribute and setAttribute map attribute ids onto the same getters and
 * setters, and pass unknown ids to the superclass.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

/**
 * Ausgestaltungen einer Ebene.
 */
public class OOX extends OVector implements EbeneArtElement {

  // ------------------------------------------------------------------------
  // Object
  // ------------------------------------------------------------------------

  @Override
  public int getIdentifier() {
    return Constants.OOX;
  }

  /**
   * The master key is the constant O_KEY for every instance, whatever key was set.
   */
  public final int getMasterKey() {
    return Constants.O_KEY;
  }

  /**
   * Die Attribute des Objektes.
   */
  protected short art;
  protected String name;
  protected byte typ;
  protected String datum;

  public static final int TYP_NORMAL = 0;
  public static final int TYP_SPLINE = 1;
  public static final int TYP_TEXT = 2;

  // ------------------------------------------------------------------------
  // EbeneArtElement
  // ------------------------------------------------------------------------

  @Override
  public int getArt() {
    return (int) art;
  }

  @Override
  public void setArt(int art) {
    // The cast keeps only the low 16 bits, so values outside the short range wrap: 40000 is stored
    // as -25536.
    this.art = (short) art;
  }

  // ------------------------------------------------------------------------
  // OOX
  // ------------------------------------------------------------------------

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getTyp() {
    return (int) typ;
  }

  public void setTyp(int typ) {
    // Narrowed to a byte, so only -128 to 127 survive unchanged; 300 would be stored as 44.
    this.typ = (byte) typ;
  }

  public String getDatum() {
    return datum;
  }

  public void setDatum(String datum) {
    this.datum = datum;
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
      case Constants.I_TYP:
        return new Integer(getTyp());
      case Constants.I_DATUM:
        return getDatum();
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
      case Constants.I_TYP:
        setTyp(Constants.parseInt(value));
        break;
      case Constants.I_DATUM:
        setDatum(Constants.parseString(value));
        break;
      default:
        super.setAttribute(id, value);
    }
  }

  // ------------------------------------------------------------------------
  // SuperElement
  // ------------------------------------------------------------------------

  @Override
  public void appendDefToOutLine(StringBuffer buffer) {
    buffer.append(getOutKey());
    String name = getName();
    // A null name gives an empty field; otherwise the name is wrapped in quotes, which
    // parseOutLine strips again when reading.
    buffer.append(name == null ? "" : "\"" + name + "\"");
    buffer.append(',');
    buffer.append(getArt());
    buffer.append(',');
    buffer.append(getTyp());
    buffer.append(',');
    // A null datum leaves the last field empty after the trailing comma; name Wald, art 3, typ 1
    // gives the out key followed by "Wald",3,1, and nothing more.
    if (getDatum() != null) buffer.append(getDatum());
  }

  @Override
  public void addOutLine(GeografOutLine outLine)
          throws Exception {

    // Only OR lines can become children; any other kind aborts with an exception naming that kind
    // and this element's out key.
    switch (outLine.getKennung()) {
      case Constants.OR:
        addElement(OR.parseOutLine(outLine));
        break;
      default:
        throw new Exception("Ung\u00fcltigert Typ " + outLine.getKennung()
                + " beim Einf\u00fcgen in Objekt: " + getOutKey());
    }
  }

  public static Element parseOutLine(GeografOutLine outLine) {
    OOX ele = new OOX();
    ele.setKey(outLine.getKey());

    int index = 0;
    Enumeration e = outLine.values();

    while (e.hasMoreElements()) {
      String value = (String) e.nextElement();
      // Empty fields are skipped, but index still advances, so later values keep their positions
      // and the skipped attribute keeps its constructor default.
      if (value.length() != 0)
        switch (index) {
          case 0: // name
            // Anfuehrungszeichen entfernen
            if (value.startsWith("\"") && value.endsWith("\"")) {
              value = value.substring(1, value.length() - 1);
            }
            ele.setName(value);
            break;
          case 1: // art
            ele.setArt(Integer.parseInt(value));
            break;
          case 2: // typ
            ele.setTyp(Integer.parseInt(value));
            break;
          case 3: // datum
            ele.setDatum(value);
            break;
        }
      index++;
    }
    return ele;
  }

  protected String getContentString() {
    return getName();
  }

  // ------------------------------------------------------------------------
  // OOX
  // ------------------------------------------------------------------------

  /**
   * Konstruktor.
   */
  public OOX() {
    // Starts with an empty name and layer, art and typ 0; the implicit OVector constructor gives
    // room for five children before the array grows.
    this("", 0, 0, 0);
  }

  /**
   * Konstruktor.
   */
  public OOX(String name, int ebene, int art) {
    this(name, ebene, art, 0);
  }

  /**
   * Konstruktor.
   */
  public OOX(String name, int ebene, int art, int typ) {
    // Fields are assigned directly rather than through the setters, with the same narrowing casts.
    this.name = name;
    setEbene(ebene);
    this.art = (short) art;
    this.typ = (byte) typ;
  }
}
