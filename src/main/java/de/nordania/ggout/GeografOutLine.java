package de.nordania.ggout;

import de.nordania.ggout.objects.AUFID;
import de.nordania.ggout.objects.BE;
import de.nordania.ggout.objects.BLATT;
import de.nordania.ggout.objects.BN;
import de.nordania.ggout.objects.BO;
import de.nordania.ggout.objects.Constants;
import de.nordania.ggout.objects.DA;
import de.nordania.ggout.objects.DART;
import de.nordania.ggout.objects.DATA;
import de.nordania.ggout.objects.DDEF;
import de.nordania.ggout.objects.DGM;
import de.nordania.ggout.objects.DOC;
import de.nordania.ggout.objects.DTXT;
import de.nordania.ggout.objects.EB;
import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.KEY;
import de.nordania.ggout.objects.KS;
import de.nordania.ggout.objects.LI;
import de.nordania.ggout.objects.MODEL;
import de.nordania.ggout.objects.OO;
import de.nordania.ggout.objects.OOX;
import de.nordania.ggout.objects.OPT;
import de.nordania.ggout.objects.OR;
import de.nordania.ggout.objects.PAR;
import de.nordania.ggout.objects.PB;
import de.nordania.ggout.objects.PK;
import de.nordania.ggout.objects.POS;
import de.nordania.ggout.objects.PRJ;
import de.nordania.ggout.objects.RA;
import de.nordania.ggout.objects.SC;
import de.nordania.ggout.objects.SCH;
import de.nordania.ggout.objects.SI;
import de.nordania.ggout.objects.SIZ;
import de.nordania.ggout.objects.SN;
import de.nordania.ggout.objects.SNZ;
import de.nordania.ggout.objects.SP;
import de.nordania.ggout.objects.SPZ;
import de.nordania.ggout.objects.SU;
import de.nordania.ggout.objects.TA;
import de.nordania.ggout.objects.TE;
import de.nordania.ggout.objects.TF;
import de.nordania.ggout.objects.TX;
import de.nordania.ggout.objects.TYP;

import java.util.Enumeration;

/**
*
* Diese Klasse stellt eine Zeile (Line) im GeografAusgabeformat (GA-Format) dar. Mittels
* getKennung (und getKey) parst sie die gehaltene Zeile, und erzeugt mittels getElement die
* zugehörige 'ggout.Element' (genauer ein 'ggout.objects.[Element]')-Instanz.
*
* @see Element
*/
public class GeografOutLine
{
/**
* Referenz auf den String mit der Zeile.
*/
   private String line;

/**
* Länge des gehaltenen Strings.
*/
   private int length;

   private static long internNr = 0L;

/**
*
* Setzt die von dieser GeografOutLine gehaltene Zeile.
*
* @param newLine die neue Zeile
*
*/
   public void setLine( String newLine )
   {
      line = newLine;
      // A null line throws NullPointerException here, because the length is cached.
      length = line.length();
   }

/**
*
* Liefert die von dieser GeografOutLine gehaltene Zeile.
*
* @return die gehaltene Zeile
*
*/
   public String getLine()
   {
      return line;
   }

/**
*
* Liefert die Länge der gehaltenen Zeile.
*
* @return die Länge der gehaltenen Zeile.
*
*/
   public int length()
   {
      return length;
   }

/**
*
* Liefert true, falls diese Zeile eine Unterzeile ist (beginnt mit genau zwei Leerzeichen).
*
* @return true, falls diese Zeile eine Unterzeile ist, false sonst.
*
*/
   public boolean isSubLine()
   {
      // Example: "  PK" is a sub line; "   PK" (three spaces) and "  " are not.
      return (length > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ' && line.charAt(2) != ' ');
   }

/**
*
* Liefert den Kennungsschlüssel für ggout.objects; -2 für Zeilen, die mit einer Zahl beginnen,
* 0 für leere Zeilen und Kommentarzeilen ('*').
*
* @see Element#getIdentifier()
*/
   public int getKennung()
   {
      int start = -1, end = -1;
      boolean s = false;

      // Spaces are skipped; a digit, '-' or '+' before any letter yields -2. Once letters have
      // started, the digit cases fall through to ':' and end the identifier: "PK12: ..." and "PK:
      // ..." both give "PK".
      if (length != 0 && line.charAt(0) != '*') {
         for( int i=0; i < length; i++ ) {
            switch( line.charAt(i) ) {
               case ' ' : break;
               case '0' :
               case '1' :
               case '2' :
               case '3' :
               case '4' :
               case '5' :
               case '6' :
               case '7' :
               case '8' :
               case '9' :
               case '-' :
               case '+' : if(!s) return -2; 
               case ':' : end = i; break;	
               default  : if (!s) { start = i; s = true; } break;
            }
            if (end >= 0) break;
         }
         // A blank line has no identifier; one without ':' or digit runs to the line's end.
         if (start < 0) return 0;
         return Constants.getIdentifier(line.substring(start,(end < 0) ? length : end));
      }
      return 0;
   }

/**
*
* Liefert den Schlüssel für ggout.objects
*
*/
   public int getKey() 
   {
      // Parses from the first digit up to ':', so "PK12: ..." gives 12. No ':' or no digit before
      // it gives 0; anything but digits in between makes parseInt throw NumberFormatException.
      int i = 0, j = line.indexOf(':');

      if( j < 0 ) return 0;

      while( !Character.isDigit(line.charAt(i)) && i < j )
         i++;

      if( i == j ) return 0;

      return Integer.parseInt( line.substring(i,j) );
   }

/**
*
* Liefert true, falls die gehaltene Zeile 'rest'-Werte enthält. Werte sind grundsätzlich 'durch kommata getrennt'.
*
* @return true, falls die gehaltene Zeile 'rest'-Werte enthält, false sonst.
*
* @see Element
* @see #getValueString()
* @see #values()
*/
   public boolean hasValues()
   {
      // getValueString skips ':' and the character after it; with no room after ':' it yields "".
      // A blank rest counts as no values.
      return this.getValueString().trim().length() > 0;
   }

/**
*
* Liefert das erzeugte Element anhand der gehaltenen Zeile.
*
* @return ggout.objects.Element-Objekt generiert anhand der gespeicherten Zeile (getKennung() liefert gültige Kennung!)
*
* @see Element
*/
   public Element getElement()
   {
      // Lines starting with a number (-2) go to DATA, empty and comment lines (0) give null;
      // unknown identifiers are printed to standard output and also give null.
      switch( getKennung() ) {
         case Constants.DATA  : return DATA.parseOutLine(this);
         case Constants.COMMENT : return null;
         case Constants.OPT   : return OPT.parseOutLine(this);
         case Constants.TYP   : return TYP.parseOutLine(this);
         case Constants.PAR   : return PAR.parseOutLine(this);
         case Constants.BLATT   : return BLATT.parseOutLine(this);
         case Constants.AUFID   : return AUFID.parseOutLine(this);
         case Constants.PRJ   : return PRJ.parseOutLine(this);
         case Constants.EB  : return EB.parseOutLine(this);
         case Constants.KEY  : return KEY.parseOutLine(this);
         case Constants.PB  : return PB.parseOutLine(this);
         case Constants.MODEL  : return MODEL.parseOutLine(this);
         case Constants.PK : return PK.parseOutLine(this);
         case Constants.KS : return KS.parseOutLine(this);
         case Constants.LI : return LI.parseOutLine(this);
         case Constants.TE : return TE.parseOutLine(this);
         case Constants.TA : return TA.parseOutLine(this);
         case Constants.TF : return TF.parseOutLine(this);
         case Constants.TX : return TX.parseOutLine(this);
         case Constants.SC : return SC.parseOutLine(this);
         case Constants.SU : return SU.parseOutLine(this);
         case Constants.BO : return BO.parseOutLine(this);
         case Constants.BN : return BN.parseOutLine(this);
         case Constants.SCH : return SCH.parseOutLine(this);
         case Constants.POS : return POS.parseOutLine(this);
         case Constants.SP : return SP.parseOutLine(this);
         case Constants.SPZ : return SPZ.parseOutLine(this);
         case Constants.SI : return SI.parseOutLine(this);
         case Constants.SIZ : return SIZ.parseOutLine(this);
         case Constants.SN : return SN.parseOutLine(this);
         case Constants.SNZ : return SNZ.parseOutLine(this);
         case Constants.DGM : return DGM.parseOutLine(this);
         case Constants.OO : return OO.parseOutLine(this);
         case Constants.OOX : return OOX.parseOutLine(this);
         case Constants.OR : return OR.parseOutLine(this);
         case Constants.BE : return BE.parseOutLine(this);
         case Constants.DA : return DA.parseOutLine(this);
         case Constants.DDEF : return DDEF.parseOutLine(this);
         case Constants.DART : return DART.parseOutLine(this);
         case Constants.DTXT : return DTXT.parseOutLine(this);
         case Constants.RA : return RA.parseOutLine(this);
         case Constants.DOC : return DOC.parseOutLine(this);
         default:
            System.out.println(new Exception("Ungültiger Typ "+getKennung()));
            System.out.println(line);
      }
      return null;
   }

/**
* Enum intern zum limitierten Enumerieren der rest-Values innerhalb dieses Objekts.
*/
   final class ValueEnumerator 
   implements Enumeration
   { private String valueString;
     /**
      * Splits at commas outside double quotes; the quotes stay in the values and nothing is
      * trimmed.
      */
     private int count, elements, sIdx;
     private static final String DELIM = ",";

     public boolean hasMoreElements()
     { return count < elements;
     }

     public Object nextElement()
     { String n = null; int quotCount = 0;

       // The last value is everything after the previous comma. Example: 1,"a,b",3 yields 1, "a,b"
       // and 3.
       if (count >= (elements -1)) {
          count ++;
          return valueString.substring(sIdx);
       } else {
          for (int i=sIdx; i<valueString.length(); i++) {
             char w = valueString.charAt(i);
             if ((w == '"')) quotCount = (quotCount == 0) ? 1 : 0;
             else if ((w == DELIM.charAt(0)) && quotCount == 0) {
                n = valueString.substring(sIdx, i);
                sIdx = i;
                break;
             }
          }
       }
       // Moves sIdx past the comma found, so the next value starts after it.
       sIdx += DELIM.length();
       count ++;
       return n;
     }


     ValueEnumerator(String val)
     { valueString = val;

       int quotCount = 0;
       for (int i=0; i<val.length(); i++) {
          char w = val.charAt(i);
          // Each quote toggles the quoted state; an odd number of quotes leaves every later comma
          // inside quotes.
          if ((w == '"')) quotCount = (quotCount == 0) ? 1 : 0;
          else if ((w == DELIM.charAt(0)) && quotCount == 0) elements++;
       }
       // n unquoted commas give n+1 values; a blank string without one gives none.
       this.elements = (elements > 0 || val.trim().length() > 0) ? elements +1 : 0;
     }
   }

/**
*
* Liefert den 'Rest'-String des von der GeografOutLine gespeicherten Strings. d.h. den String
* hinter dem ':'.
*
*/
   public String getValueString()
   { try { return line.substring(line.indexOf(":")+2); }
     catch (Exception e) { return ""; }
   }

/**
*
* Liefert einen String-Enumerator. Die einzelnen Elemente sind vom Typ 'String'.
*
* @return Enumeration der durch Kommata getrennten Werte
*
*/
   public Enumeration values()
   { return new ValueEnumerator(this.getValueString());
   }

/**
* 
* Konstruiert eine neue GeografOutLine.
*
*/
   public GeografOutLine( )
   {
      line = null;
      length = 0;
   }

/**
* 
* Konstruiert eine neue GeografOutLine. Mit der spezifizierten Zeile
*
*/
   public GeografOutLine( String newLine )
   {
      line = newLine;
      length = line.length();
   }
}
