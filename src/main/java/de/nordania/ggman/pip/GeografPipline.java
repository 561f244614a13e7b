package de.nordania.ggman.pip;

import de.nordania.ggman.Message;
import de.nordania.ggman.data.Data;
import de.nordania.ggman.data.GGData;
import de.nordania.ggman.factories.Calculator;
import de.nordania.ggman.factories.Creator;
import de.nordania.ggman.factories.Factory;
import de.nordania.ggman.factories.MultiExecute;
import de.nordania.ggman.factories.MultiFactory;
import de.nordania.ggman.factories.Reader;
import de.nordania.ggman.factories.Remover;
import de.nordania.ggman.types.BooleanAttribute;
import de.nordania.ggman.types.Value;
import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.HashElement;
import de.nordania.ggout.objects.LI;
import de.nordania.ggout.objects.OOX;
import de.nordania.ggout.objects.OR;

import java.io.IOException;
import java.util.Enumeration;

/**
 * GeografPipline ist die Spezial-Pipeline, welche auf GGData arbeitet.
 *
 */
public class GeografPipline
        extends Pipline {
    /**
     * Wahr-Wert oder Wahr-Wert-Attribut, das anzeigt,
     * ob die referenzierten Objekte mit gespeichert werden sollen. (Default: true)<br>
     * <p>
     * Mögliche Datentypen:<br>
     * Value (Multitype)<br>
     *
     * @horb sub (boolean) [optional] <br> referenzierte Objekte mit speichern
     */
    private Value sub = new BooleanAttribute(true);
    /**
     * Name des Objektes der Pipline.
     */
    private String name;
    /**
     * Spezifizierung des Objektes der Pipline
     */
    private String spec;

    /**
     * Liefert die zur Pipline zugehörige Quelle.
     */
    public Data getDataSource() {
        return dataSource;
    }

    /**
     * Setzt die benutzte Quelle.
     * <p>
     * Eine GeografPipline nimmt nur GGData als Quelle auf.<BR>
     * Die Daten werden nicht eingelesen.
     *
     * @param input Eingabedaten
     * @throws Exception wenn kein GGData-Objekt
     */
    public void setDataSource(Data input) throws Exception {
        // instanceof is false for null, so null is rejected as well. The source then stays as it
        // was.
        if (input instanceof GGData) {
            dataSource = input;
        } else
            throw new Exception("Eine GeografPipline nimmt nur GGData als Quelle auf");
    }

    /**
     * Liefert die zur Pipline zugehörige Ausgabebasis.
     */
    public Data getDataDest() {
        return dataDest;
    }

    /**
     * Setzt die benutzte Ausgabebasis.
     * <p>
     * Eine GeografPipline nimmt nur GGData als Ausgabebasis auf.<BR>
     *
     * @param output Ausgabebasis
     * @throws Exception wenn keine GGData-Basis
     */
    public void setDataDest(Data output) throws Exception {
        if (output instanceof GGData) {
            dataDest = output;
        } else
            throw new Exception("Eine GeografPipline nimmt nur GGData als Ziel auf");
    }

    /**
     * Startet eine Pipeline.
     * <p>
     * Liest die Elemente der Quelle ein und startet die Funktionen.<BR>
     * Die Pipeline wird n-mal abgearbeitet; n ist bei einer
     * {@link MultiExecute}-Factory deren {@link MultiExecute#executeCount},
     * sonst 1.<BR>
     * Elemente, für die ein {@link Remover} dies meldet, werden aus der
     * Quelle gelöscht, bei einem Grabber die gegriffenen.<BR>
     * Die von einem {@link Creator} gelieferten Elemente werden in das Ziel
     * geschrieben, bei gesetztem <CODE>sub</CODE> samt referenzierter Objekte.
     *
     * @param factory Factory, die in der Pipeline abgearbeitet wird
     */
    public void start(Factory factory) {
        // The setters store only GGData. A base that was never set is null, which the checks below
        // handle.
        GGData input = (GGData) getDataSource();  // Quelle
        GGData output = (GGData) getDataDest(); // Ziel

        // Source and destination are passed even when null. initialize runs once before all
        // passes, not once per pass.
        factory.setSource(input);
        factory.setDest(output);
        factory.initialize();  // Objekte initialisieren

        // Ermittle Anzahl der Durchläufe
        int max = 1;
        // If executeCount is zero or negative, no pass runs. Writing the Creator output and close
        // still happen.
        if (factory instanceof MultiExecute)
            max = ((MultiExecute) factory).executeCount();

        // Pipeline abarbeiten
        for (int op = 0; op < max; op++) {
            // Tells the factory which pass is running, counted from 0.
            if (factory instanceof MultiExecute)
                ((MultiExecute)factory).setExecute(op);

            // Objekte einlesen
            if (input != null) {
                // The elements are fetched again on every pass, so removals made in an earlier
                // pass affect later passes.
                Enumeration elements = input.elements();
                while (elements.hasMoreElements()) {
                    Element element = (Element) elements.nextElement();

                    // Element manipulieren
                    if (factory instanceof Reader)
                        factory.putElement(element);

                    // ggf. Eingabeelement loeschen
                    Enumeration removed = factory.removeElement(element);
                    while (removed.hasMoreElements()) {
                        // removeElement names only what a Remover accepted. A failed removal is
                        // logged as message 22 and the loop goes on.
                        Element gone = (Element) removed.nextElement();
                        try {
                            input.remove(gone);
                        } catch (Exception ex) {
                            factory.getMessageContainer().add(new Message(Message.ERROR,
                                    "Es wurde versucht ein ungültiges Element " +
                                    "aus der Datenbank zu löschen: " +
                                    gone.toString()));
                        }
                    }
                }

                // Elemente bearbeiten
                if (factory instanceof Calculator)
                    ((Calculator) factory).calculate();
            }
            // Unlike calculate, which is skipped when there is no source, startProduction runs on
            // every pass.
            if (factory instanceof MultiFactory) {
                ((MultiFactory) factory).startProduction();
            }
        }

        // Objekte zurückschreiben
        if (output != null && factory instanceof Creator) {
            // The default is true. If sub cannot be evaluated, the failure is logged and
            // referenced objects are still written. Without a source there is nothing to take
            // them from.
            boolean sub = true;
            try {
                sub = this.sub.booleanValue();
            } catch (Exception exception) {
                factory.getMessageContainer().add(new Message(Message.ERROR, "Es Inhalt im Attribute 'sub'"));
            }

            // Output is written once, after all passes, not after each pass.
            Enumeration elements = factory.getElements();
            while (elements.hasMoreElements()) {
                Element element = (Element) elements.nextElement();
                // putSubs runs before put, so referenced objects reach the output before the
                // element that refers to them. If either step fails, the element is skipped and
                // logged. Objects already copied by putSubs remain.
                try {
                    // referenzierte Objekte auch speichern
                    if (sub && input != null)
                        putSubs(element, input, output);
                    putFree(element, output);
                } catch (Exception ex) {
                    factory.getMessageContainer().add(new Message(Message.ERROR,
                            "Es wurde versucht ein ungültiges Element " +
                            "der Datenbank hinzuzufügen: " +
                            element.toString()));
                }
            }
        }

        // Aktionen nach beenden der Pipeline
        factory.close();
    }

    /**
     * Speichert die von einem Element referenzierten Objekte.
     * <p>
     * Alle von element referenzierten Objekte, die in der Ausgabe-Basis
     * noch fehlen, werden als Kopie aus der Eingabe-Basis übernommen. Bei OOX-Objekten
     * werden auch deren Referenzen rekursiv übernommen.
     */
    private void putSubs(Element element, GGData input, GGData output)
            throws Exception {
        // For LI, only the two objects named by getName1 and getName2 are copied. Their own
        // references are not followed.
        if (element instanceof LI) {
            // LI
            LI li = (LI) element;
            if (output.getObject(li.getName1()) == null)
                putFree(copy(input.getObject(li.getName1())), output);
            if (output.getObject(li.getName2()) == null)
                putFree(copy(input.getObject(li.getName2())), output);
        } else if (element instanceof OOX) {
            OOX oox = (OOX) element;
            Enumeration elements = oox.elements();
            while (elements.hasMoreElements()) {
                OR or = (OR) elements.nextElement();
                int no = or.getLink();
                // Only objects missing from the output are copied, so shared references are
                // written once.
                if (output.getObject(no) == null) {
                    Element ele = copy(input.getObject(no));
                    // The copy is put before the recursion, so objects that refer to each other
                    // find it there and are copied once.
                    putFree(ele, output);
                    putSubs(ele, input, output);
                }
            }
        }
    }

    /**
     * Kopie eines Elements der Quelle, damit Quelle und Ziel nie dasselbe Objekt halten.
     */
    private static Element copy(Object element) throws CloneNotSupportedException {
        return (Element) ((Element) element).clone();
    }

    /**
     * Speichert ein Element im Ziel, ohne ein anderes dort zu ersetzen: ist sein Schlüssel
     * schon vergeben, erhält es einen freien Schlüssel des Ziels.
     */
    private static void putFree(Element element, GGData output) throws Exception {
        if (element instanceof HashElement) {
            Object there = output.getObject(((HashElement) element).getKey());
            if (there != null && there != element)
                ((HashElement) element).setKey(output.getID(element));
        }
        output.put(element);
    }

    /**
     * Erlaubt das Setzen von Parametern.
     * <p>
     * <UL>
     * <LI><CODE>name</CODE> Kontentyp <CODE>String</CODE>
     * <LI><CODE>spec</CODE> Kontentyp <CODE>String</CODE>
     * <LI><CODE>sub</CODE> Kontentyp <CODE>Value</CODE>
     * </UL>
     *
     * @param parameter Name des Parameters
     * @param cargo     Objekt des Parameters
     * @throws IOException bei unbekanntem Parameter oder ungültigem Inhalt
     */
    public void setProperty(String parameter, Object cargo)
            throws IOException {
        if (parameter.equals("name")) {
            try {
                name = ((Value) cargo).stringValue();
            } catch (Exception exception) {
                throw new IOException("ungültiger Inhalt des Parameters '"
                        + parameter + "', StringValue erwartet");
            }
        } else if (parameter.equals("spec")) {
            try {
                spec = ((Value) cargo).stringValue();
            } catch (Exception exception) {
                throw new IOException("ungültiger Inhalt des Parameters '"
                        + parameter + "', StringValue erwartet");

            }
        } else if (parameter.equals("sub")) {
            try {
                // A null cargo passes this cast. It fails only later in start, where sub then
                // falls back to true. The value is evaluated at start, not here.
                sub = (Value) cargo;
            } catch (Exception exception) {
                throw new IOException("ungültiger Inhalt des Parameters '"
                        + parameter + "', Value erwartet");

            }
        } else {
            throw new IOException("unbekannter Parameter '"
                    + parameter + "'");
        }
    }

    /**
     * Liefert die Standard-Ausgabe.
     *
     * @return Standard-Ausgabe
     */
    public String toString() {
        return super.toString();
    }

    /**
     * Erzeugt eine Pipeline ohne Quelle und Ziel.
     */
    public GeografPipline() {
        super();
    }

    /**
     * erzeugt eine Pipeline zwischen zwei Geo-Grafix Datenbasen.
     * @param in Eingangs-GG-Datenbasis
     * @param out Ausgangs-GG-Datenbasis
     * @throws Exception wenn keine GGData-Basis
     */
    public GeografPipline(Data in, Data out) throws Exception {
        super();

        // A rejected base reaches the caller.
        setDataSource(in);
        setDataDest(out);
    }
}
