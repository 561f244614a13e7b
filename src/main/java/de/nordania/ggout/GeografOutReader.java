package de.nordania.ggout;

import de.nordania.awt.IProgressView;
import de.nordania.ggout.objects.ArtDefElement;
import de.nordania.ggout.objects.Constants;
import de.nordania.ggout.objects.DA;
import de.nordania.ggout.objects.DATA;
import de.nordania.ggout.objects.EB;
import de.nordania.ggout.objects.EbeneElement;
import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.HashElement;
import de.nordania.ggout.objects.KEY;
import de.nordania.ggout.objects.SubElement;
import de.nordania.ggout.objects.SuperElement;
import de.nordania.io.UnEncodingInputStreamReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.LineNumberReader;

/**
*
* Liest ein Projekt im Geografformat (Ausgabeformat).
*
*/
public class GeografOutReader
{
/**
*
* Die Standard-Codierung
*
*/
   public static final String STANDARD_ENCODING = "ISO-8859-1";

   /**
    * Progress is reported each time more than this percentage of the file length has been read.
    */
   private static final int PROGRESS_BREAK = 4;

/**
*
* Die eingestellte Codierung.
*
*/
   private String encoding   = STANDARD_ENCODING;

/**
*
* Die einzulesende Datei.
*
*/
   private File               file         = null;

/**
*
* Diese View meldet den aktuellen Fortschritt.
*
*/
   private IProgressView      progressView;

/**
*
* Unsere Daten.
*
*/
   private Data               data;

/**
*
* Setzt die einzulesende Datei.
*
* @param file die einzulesende Datei.
*
*/
   public void setFile(File file) { this.file = file; }

/**
*
* Liefert die einzulesende Datei.
*
* @return die einzulesende Datei.
*
*/
   public File getFile() { return file; }

/**
* 
* Setzt das Objekt, in dem die Projektdaten gespeichert werden
* 
* @param data Das Objekt, in dem die Daten gespeichert werden
* 
*/
   public void setData(Data data)
   {
      this.data = data;
   }

/**
* 
* Liefert das 'Projektdaten-Objekt', in dem die eingelesenen Daten gespeichert werden
* 
* @return Das Objekt, in dem die Daten gespeichert werden
* 
*/
   public Data getData()
   {
      return data;
   }


/**
*
* Setzt die Codierung. Bitte mit bedacht verwenden, default-codierung
* ist STANDARD_ENCODING (s.ä.).
*
* @param s die zu verwendende Codierung (Bezeichnung)
*
*/
   public void setEncoding(String s) { encoding = s; }

/**
*
* Liefert die Codierung. Diese Methode liefert, falls encoding null is, immer
* STANDARD_ENCODING (s.ä.).
*
* @return die Codierung (Bezeichnung)
*
*/
   public String getEncoding() { return (encoding != null ?encoding :STANDARD_ENCODING); }

/**
*
* Setzt die View, an die der aktuelle Fortschritt geschiickt wird. Bleibt dieses null,
* findet keine Fortschritts-Info statt.
*
* @param pw die Fortschritts-View
*
*/
   public void setProgressView(IProgressView pw)
   {
      progressView = pw;
   }

/**
*
* Liest die angegebene Datei
*
*/
   public void read()
   throws IOException
   {
      LineNumberReader in = null;
      
      // If the file cannot be opened, the trace is printed and the failure reaches the caller as
      // an IOException, leaving data unchanged.
      try { 
         in = new LineNumberReader(
               new UnEncodingInputStreamReader(
               new FileInputStream(file.getAbsolutePath())));
      } catch( Exception e )
      {
         e.printStackTrace();
         throw new IOException(e.getMessage());
      } 

      GeografOutLine line = new GeografOutLine();
      SuperElement superElement = null;
      HashElement hashElement = null;
      Element element;
      String s;
      int ebene = 0;

      // Example: a 10,000 byte file gives fMark 10000/100*4 = 400; below 100 bytes the integer
      // division gives 0, so every line reports progress.
      long nextX = 0, l=0, fl = file.length(),
           fMark = fl / 100 * PROGRESS_BREAK;

      if (progressView != null) {
         progressView.setProgress(0);
         sleep();
      }
      while ((s = in.readLine()) != null) {
         try {
            line.setLine(s);

            element = line.getElement();

            if (element == null) continue;

            // DA lines with a non-zero sub key are stored on their own; sub key 0 lines attach to
            // the latest hash element, which must already exist, or the NullPointerException
            // surfaces as IOException.
            if (element instanceof DA && ((DA)element).getSubKey() != 0) {
               data.put(element);
            } else
            if(element instanceof DA) {
               hashElement.addData((DA)element);
            } else
            if (element instanceof ArtDefElement) {
               data.put(element);
            } else {
               // Cases fall through on purpose: a type 6 element also becomes the current hash
               // element, and types 6 and 5 are stored like 1 and 4.
               switch (element.typ()) {
                  case Constants.SUPER: 
                     // The previous super element gets no more sub elements once a new one starts.
                     if (superElement != null) superElement.trimToSize();
                     superElement = (SuperElement)element;
                  case Constants.SINGLE:
                     hashElement = (HashElement)element; 
                  case Constants.PARAMETER:
                  case Constants.STACK:
                     data.put(element);
                     break;
                  // The layer read here applies to every later EbeneElement until the next EB
                  // line; both EB and KEY continue past the progress update.
                  case Constants.VARIABLE: 
                     // Ebene (10) und Schlüssel (20) werden nicht gespeichert
                     if (element.getIdentifier() == Constants.EB) { ebene = ((EB)element).getEbene(); continue; }
                     if (element.getIdentifier() == Constants.KEY) {
                        if (hashElement != null) hashElement.setExtKey((KEY)element);
                        continue;
                     }
                     break;
                  case 3:
                     // Type 3 elements need a preceding super element; numeric DATA lines are
                     // handed over as the line object rather than as an element.
                     if (element instanceof DATA) superElement.addOutLine(line);
                     else
                     superElement.addElement((SubElement)element);
                     break;
               }
               // Layered elements take the layer of the most recent EB line, 0 before any.
               if (element instanceof EbeneElement) ((EbeneElement)element).setEbene(ebene);
            }

            // Counts characters plus one for the line break, an estimate measured against the byte
            // length fl.
            nextX += s.length() + 1;
            if (nextX - l > fMark && progressView != null) {
               l = nextX;
               progressView.setProgress((int)(100 * l / fl));
               sleep();
            }
            in.mark(255);
         } catch (Exception e) {
            e.printStackTrace();
            // Any failure on a line aborts reading and closes the file; only the message is kept
            // in the IOException.
            in.close();
            throw new IOException(e.getMessage());
         }
      }

      in.close();
      if (progressView != null) {
         progressView.setProgress(100);
         sleep();
      }
   }
   
/**
* 
* Wartet kurz...
* 
*/
   private void sleep()
   {
      // Each progress update adds a 10 ms pause; an interruption is ignored.
      try { Thread.sleep(10); } catch (Exception e) { };
   }

/**
* 
* Konstruiert einen neuen Reader, der noch Datei und Projektdatenbehälter setzen muß.
* 
*/
   public GeografOutReader( )
   {
   }

/**
* 
* Konstruiert einen neuen Leser für das Geografdateiformat.
* 
* @param file Die Datei, die gelesen werden soll
* 
*/
   public GeografOutReader( File file )
   {
      this.file = file;
   }
}
