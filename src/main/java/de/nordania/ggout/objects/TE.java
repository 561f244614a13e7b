/*
 * Holds one text record: its own text string, an anchor x/y, a second x/y pair, an angle, a size,
 * offset values and several small integer codes, plus child elements kept in the list it extends.
 * parseOutLine builds an instance from the positional values of one outline line. addOutLine then
 * appends child lines of kinds TA, TF and TX. appendDefToOutLine writes the fields back in the
 * same sixteen-position order. getAttribute and setAttribute expose the same fields by numeric key
 * and pass unknown keys to the superclass, while createFullText joins the own text with the texts
 * of TA children for the text getters.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;
import de.nordania.text.IFormat;

import java.util.Enumeration;

public class TE extends OList 
   implements EbeneArtElement, XYElement, AngleElement, SizeElement {
   
   /**
    * Named codes 0 to 9; nothing in this class compares rahmen against them, and setRahmen stores
    * any int narrowed to a byte.
    */
   public static final int RAHMEN_OHNE            = 0;
   public static final int RAHMEN_KASTEN          = 1;
   public static final int RAHMEN_KREIS           = 2;
   public static final int RAHMEN_EINFACH         = 3;
   public static final int RAHMEN_DOPPELT         = 4;
   public static final int RAHMEN_DURCH           = 5;
   public static final int RAHMEN_OHNE_ECKBEZUG   = 6;
   public static final int RAHMEN_DOPPELT_STRICHBEZUG   = 7;
   public static final int RAHMEN_DOPPELT_BREIT   = 8;
   public static final int RAHMEN_DOPPELT_ENG   = 9;
   
   
   /**
    * Named codes 0 to 2; setFrei does not check against them and stores any int narrowed to a
    * byte.
    */
   public static final int FREISTELLUNG_KASTEN    = 0;
   public static final int FREISTELLUNG_OHNE      = 1;
   public static final int FREISTELLUNG_KREIS     = 2;

   /**
    * Nine codes 0 to 8; setPosition does not check against them and stores any int narrowed to a
    * byte.
    */
   public static final int POS_LU = 0;
   public static final int POS_MU = 1;
   public static final int POS_RU = 2;
   public static final int POS_LM = 3;
   public static final int POS_MM = 4;
   public static final int POS_RM = 5;
   public static final int POS_LO = 6;
   public static final int POS_MO = 7;
   public static final int POS_RO = 8;
   

   private String text;
   private short art;
   private double y;
   private double x;
   private double yBez;
   private double xBez;
   /**
    * Starts at 100.0 rather than 0, so an instance from either constructor, or one parsed from a
    * line whose angle field is empty, reports an angle of 100.0.
    */
   private double winkel = 100.0;
   /**
    * The byte fields are filled by setters that cast their int argument, so values above 127 wrap:
    * setRahmen(200) stores -56, which getRahmen then returns.
    */
   private byte rahmen;
   private byte frei;
   private byte position;
   private byte digFlag;
   /**
    * Stored as float, so setSize rounds its double argument to float precision.
    */
   private float groesse;
   private short relFlag;
   /**
    * Declared double, but setXOff and setYOff cast through float first, so getXOff can differ from
    * the value set in its low digits.
    */
   private double yRel;
   private double xRel;
   private float winkelRel;
   
   
   public final int getIdentifier() {
      return Constants.TE;
   }

   public final int getMasterKey() {
      return Constants.T_KEY;
   }
 
   public String getText() {
      return text;
   }
   
   public String getAllTextlines() {
      return createFullText("\n");
   }
   
   public String getAllTextLines(String delimiter) {
      return createFullText(delimiter);
   }
   
   /**
    * Starts with the own text when it is not null, then appends the text of each TA child in
    * enumeration order and skips every other child kind. The delimiter goes in only once something
    * has been written: with null text and TA children "a" and "b", delimiter "|" gives "a|b", and
    * text "x" with no TA children gives "x".
    */
   private String createFullText(String delimiter)   {
      StringBuffer fullText = new StringBuffer();
      
      if (getText() != null) fullText.append(getText());
      
      Enumeration subEnum = this.elements();
      while (subEnum.hasMoreElements()) {
         Element element = (Element) subEnum.nextElement();
         if (element instanceof TA) {
            TA taElement = (TA) element;
            if (fullText.length() > 0) fullText.append(delimiter);
            fullText.append(taElement.getText());
         }
      }
   
      return fullText.toString();
   }
   
   
   public void setText(String text) {
      this.text = text;
   }
   
   public int getArt() {
      return art;
   }
   
   /**
    * Narrowed to short, so values outside -32768 to 32767 wrap.
    */
   public void setArt(int art) {
      this.art = (short) art;
   }

   public double getX() {
      return x;
   }
   
   public void setX(double x) {
      this.x = x;
   }

   public double getY() {
      return y;
   }
   
   public void setY(double y) {
      this.y = y;
   }
   
   public double getXBez() {
      return xBez;
   }
   
   public void setXBez(double xBez) {
      this.xBez = xBez;
   }
   
   public double getYBez() {
      return yBez;
   }
   
   public void setYBez(double yBez) {
      this.yBez = yBez;
   }
   
   public double getAngle() {
      return winkel;
   }
   
   public void setAngle(double angle) {
      this.winkel = angle;
   }

   public int getRahmen() {
      return rahmen;
   }
   
   public void setRahmen(int rahmen) {
      this.rahmen = (byte) rahmen;
   }

   public int getFrei() {
      return frei;
   }
   
   public void setFrei(int frei) {
      this.frei = (byte) frei;
   }

   public int getPosition() {
      return position;
   }
   
   public void setPosition(int position) {
      this.position = (byte) position;
   }

   public int getDigFlags() {
      return digFlag;
   }
   
   public void setDigFlags(int digFlag) {
      this.digFlag = (byte) digFlag;
   }
   
   public double getSize() {
      return groesse;
   }
   
   public void setSize(double groesse) {
      this.groesse = (float) groesse;
   }

   public int getRelFlags() {
      return relFlag;
   }
   
   /**
    * Narrowed to short like art.
    */
   public void setRelFlags(int relFlag) {
      this.relFlag = (short) relFlag;
   }
   
   public double getXOff() {
      return xRel;
   }
   
   public void setXOff(double xRel) {
      this.xRel = (float) xRel;
   }

   public double getYOff() {
      return yRel;
   }
   
   public void setYOff(double yRel) {
      this.yRel = (float) yRel;
   }
   
   public double getAngleOff() {
      return winkelRel;
   }
   
   public void setAngleOff(double angleOff) {
      this.winkelRel = (float) angleOff;
   }
   
   /**
    * Returns numeric fields boxed as Integer or Double, and I_ALL_TEXT yields the newline-joined
    * text of this element and its TA children. Keys not listed go to the superclass, so an
    * AttributeNotAvailableException can only come from that call.
    */
   public Object getAttribute(int key) throws AttributeNotAvailableException {
      switch (key) {
         case Constants.I_TEXT          : return getText();
         case Constants.I_ALL_TEXT          : return getAllTextlines();
         case Constants.I_ART          : return new Integer(getArt());
         case Constants.I_X          : return new Double(getX());
         case Constants.I_Y          : return new Double(getY());
         case Constants.I_X_BEZ          : return new Double(getXBez());
         case Constants.I_Y_BEZ          : return new Double(getYBez());
         case Constants.I_X_OFF          : return new Double(this.getXOff());
         case Constants.I_Y_OFF          : return new Double(this.getYOff());
         case Constants.I_DIG_FLAG          : return new Integer(getDigFlags());
         case Constants.I_OFF_FLAG          : return new Integer(getRelFlags());
         case Constants.I_ANGLE          : return new Double(getAngle());
         case Constants.I_SIZE          : return new Double(getSize());
         case Constants.I_ANGLE_OFF          : return new Double(this.getAngleOff());
         case Constants.I_RAHMEN          : return new Integer(getRahmen());
         case Constants.I_FREI          : return new Integer(getFrei());
         case Constants.I_POSI          : return new Integer(getPosition());
         
         default                :
            return super.getAttribute(key);
      }
   }
   
   /**
    * Converts value through the Constants parse helpers before calling the matching setter, so the
    * setters' narrowing still applies. I_ALL_TEXT has no case here and is passed to the superclass
    * like any unknown key.
    */
   public void setAttribute(int key, Object value)
      throws AttributeNotAvailableException {
      switch (key) {
         case Constants.I_TEXT          : setText(Constants.parseString(value)); break;
         case Constants.I_ART          : setArt(Constants.parseInt(value)); break;
         case Constants.I_X          : setX(Constants.parseDouble(value)); break;
         case Constants.I_Y          : setY(Constants.parseDouble(value)); break;
         case Constants.I_X_BEZ          : setXBez(Constants.parseDouble(value)); break;
         case Constants.I_Y_BEZ          : setYBez(Constants.parseDouble(value)); break;
         case Constants.I_X_OFF          : setXOff(Constants.parseDouble(value)); break;
         case Constants.I_Y_OFF          : setYOff(Constants.parseDouble(value)); break;
         case Constants.I_DIG_FLAG          : setDigFlags(Constants.parseInt(value)); break;
         case Constants.I_OFF_FLAG          : setRelFlags(Constants.parseInt(value)); break;
         case Constants.I_ANGLE          : setAngle(Constants.parseDouble(value)); break;
         case Constants.I_SIZE          : setSize(Constants.parseDouble(value)); break;
         case Constants.I_RAHMEN          : setRahmen(Constants.parseInt(value)); break;
         case Constants.I_ANGLE_OFF          : setAngleOff(Constants.parseDouble(value)); break;
         case Constants.I_FREI          : setFrei(Constants.parseInt(value)); break;
         case Constants.I_POSI          : setPosition(Constants.parseInt(value)); break;
         
         default                : super.setAttribute(key, value);
      }
   }
   

   /**
    * Writes the key from getOutKey, then sixteen comma-separated fields in the order parseOutLine
    * reads them as positions 0 to 15. Coordinates and offsets use IFormat.f_4, angles and size
    * IFormat.f_6. Size and the three offsets are left empty when zero, and because parseOutLine
    * skips empty fields they come back at their zero default.
    */
   public void appendDefToOutLine(StringBuffer out) {
       out.append(getOutKey());

       // A null text is written as an empty field, which parseOutLine leaves as null.
       out.append((getText()==null)?"":getText());
       out.append(',');
       out.append(getArt());
       out.append(',');
       out.append(IFormat.f_4.format(getX()));
       out.append(',');
       out.append(IFormat.f_4.format(getY()));
       out.append(',');
       // A zero second pair is replaced by the anchor. With x 12.5 and xBez 0.0, 12.5 is written
       // at positions 2 and 4, so reading the line back sets xBez to 12.5.
       out.append(IFormat.f_4.format(getXBez()!=0.0?getXBez():x));
       out.append(',');
       out.append(IFormat.f_4.format(getYBez()!=0.0?getYBez():y));
       out.append(',');
       out.append(IFormat.f_6.format(getAngle()));
       out.append(',');
       out.append(getRahmen());
       out.append(',');
       out.append(getFrei());
       out.append(',');
       out.append(getPosition());
       out.append(',');
       out.append(getDigFlags());
       out.append(',');
       if(getSize()!=0.0)out.append(IFormat.f_6.format(getSize()));
       out.append(',');
       out.append(getRelFlags());
       out.append(',');
       if(getXOff()!=0.0)out.append(IFormat.f_4.format(getXOff()));
       out.append(',');
       if(getYOff()!=0.0)out.append(IFormat.f_4.format(getYOff()));
       out.append(',');
       // The last field has no trailing comma.
       if (getAngleOff()!=0.0)
          out.append(IFormat.f_6.format(getAngleOff()));
   }
   
   /**
    * Parses each child line with the parser of its kind and appends the result to this list. Any
    * other kind throws an Exception naming the kind and this element's key, and exceptions from
    * the child parsers reach the caller through the declared throws clause.
    */
   public void addOutLine(GeografOutLine line) throws Exception {
      switch (line.getKennung()) {
         case Constants.TA :
            addElement(TA.parseOutLine(line));
            break;
         case Constants.TF : 
            addElement(TF.parseOutLine(line));
            break;
         case Constants.TX : 
            addElement(TX.parseOutLine(line));
            break;
         
         default :   
            throw new Exception("Ung\u00fcltigert Typ " + line.getKennung() + " beim Einf\u00fcgen in Text: " + getOutKey());
      }
   }
   
   /**
    * Reads the line's values by position. The counter advances on every entry, empty ones
    * included, so an empty entry leaves its field at the default without shifting later positions.
    * Entries past position 15 are ignored. A non-numeric entry at a numeric position throws
    * NumberFormatException from Integer.parseInt or the Double constructor.
    */
   public static Element parseOutLine(de.nordania.ggout.GeografOutLine out) {
      TE element = new TE();
      // Only the key comes from the line here; ebene remains 0 as set by the no-argument
      // constructor.
      element.setKey(out.getKey());
      

      int value = 0;
      for (java.util.Enumeration values = out.values(); values.hasMoreElements();) {
         String s = (String) values.nextElement();
         if (s.length()!=0)
         switch (value) {
            case 0	    : element.setText(s); break;
            case 1       : element.setArt(Integer.parseInt(s)); break;
            case 2       : element.setX(new Double(s).doubleValue()); break;
            case 3       : element.setY(new Double(s).doubleValue()); break;
            case 4       : element.setXBez(new Double(s).doubleValue()); break;
            case 5       : element.setYBez(new Double(s).doubleValue()); break;
            case 6       : element.setAngle(new Double(s).doubleValue()); break;
            case 7       : element.setRahmen(Integer.parseInt(s)); break;
            case 8       : element.setFrei(Integer.parseInt(s)); break;
            case 9       : element.setPosition(Integer.parseInt(s)); break;
            case 10      : element.setDigFlags(Integer.parseInt(s)); break;
            case 11      : element.setSize(new Double(s).doubleValue()); break;
            case 12      : element.setRelFlags(Integer.parseInt(s)); break;
            case 13      : element.setXOff(new Double(s).doubleValue()); break;
            case 14      : element.setYOff(new Double(s).doubleValue()); break;
            case 15      : element.setAngleOff(new Double(s).doubleValue()); break;
         }
         value++;
      }
      
      
      return element;
   }
   
   /**
    * Same joining as getAllTextlines, but with "|" instead of a newline.
    */
   public String getContentString() {
      return createFullText("|");
   }
   
   /**
    * Delegates with null text, anchor 0.0/0.0, ebene 0 and art 0; the angle still starts at 100.0
    * from its field initializer.
    */
   public TE() {
      this(null, 0.0, 0.0, 0, 0);
   }
   
   /**
    * Fields not set here keep their initial values, zero or null apart from the angle.
    */
   public TE(String text, double x, double y, int ebene, int art) {
      this.text = text;
      this.x = x;
      this.y = y;
      setEbene(ebene);
      this.art = (short) art;
   }
   
}
