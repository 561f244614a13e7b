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
         case -2  : return (Element)DATA.parseOutLine(this);
         case 0   : return null;
         case 1   : return OPT.parseOutLine(this);
         case 2   : return TYP.parseOutLine(this);
         case 3   : return PAR.parseOutLine(this);
         case 4   : return BLATT.parseOutLine(this);
         case 5   : return AUFID.parseOutLine(this);
         case 6   : return PRJ.parseOutLine(this);
         case 10  : return EB.parseOutLine(this);
         case 20  : return KEY.parseOutLine(this);
         case 80  : return (Element)PB.parseOutLine(this);
         case 90  : return MODEL.parseOutLine(this);
         case 100 : return PK.parseOutLine(this);
         case 112 : return (Element)KS.parseOutLine(this);
         case 200 : return (Element)LI.parseOutLine(this);
         case 300 : return TE.parseOutLine(this);
         case 301 : return (Element)TA.parseOutLine(this);
         case 302 : return (Element)TF.parseOutLine(this);
         case 303 : return (Element)TX.parseOutLine(this);
         case 400 : return SC.parseOutLine(this);
         case 401 : return SU.parseOutLine(this);
         case 410 : return BO.parseOutLine(this);
         case 411 : return BN.parseOutLine(this);
         case 415 : return SCH.parseOutLine(this);
         case 416 : return (Element)POS.parseOutLine(this);
         case 420 : return SP.parseOutLine(this);
         case 421 : return SPZ.parseOutLine(this);
         case 432 : return SI.parseOutLine(this);
         case 433 : return SIZ.parseOutLine(this);
         case 444 : return SN.parseOutLine(this);
         case 445 : return SNZ.parseOutLine(this);
         case 500 : return (Element)DGM.parseOutLine(this);
         case 600 : return OO.parseOutLine(this);
         case 601 : return OOX.parseOutLine(this);
         case 602 : return (Element)OR.parseOutLine(this);
         case 700 : return (Element)BE.parseOutLine(this);
         case 800 : return DA.parseOutLine(this);
         case 811 : return DDEF.parseOutLine(this);
         case 812 : return DART.parseOutLine(this);
         case 813 : return DTXT.parseOutLine(this);
         case 900 : return RA.parseOutLine(this);
         case 910 : return DOC.parseOutLine(this);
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
