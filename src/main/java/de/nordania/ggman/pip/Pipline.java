package de.nordania.ggman.pip;

import de.nordania.ggman.PropertyReader;
import de.nordania.ggman.data.Data;

import java.io.IOException;

/**
 * Basisklasse aller Pipelines.
 * <P>
 * Die Pipeline arbeitet auf einer Ein- und einer Ausgabebasis.
 * Dabei können beide ggf. sogar eine Basis sein.
 * </P>
 *
 */
public abstract class Pipline
        implements PropertyReader {
    /**
     * Basis, von der gelesen wird.
     */
    protected Data dataSource;
    /**
     * Basis, in welche geschrieben wird.
     */
    protected Data dataDest;

    /**
     * Liefert die zur Pipline zugehörige Quelle.
     *
     * @return Eingabedaten
     */
    public Data getDataSource() {
        return dataSource;
    }

    /**
     * Setzt die benutzte Quelle.
     *
     * @param input Eingabebasis
     */
    public void setDataSource(Data input)
            throws Exception {
        // The base class accepts any Data, including null. Source and destination may be the same
        // object.
        dataSource = input;
    }

    /**
     * Liefert die zur Pipline zugehörige Ausgabebasis.
     *
     * @return Ausgabebasis
     */
    public Data getDataDest() {
        return dataDest;
    }

    /**
     * Setzt die benutzte Ausgabebasis.
     *
     * @param output Ausgabebasis
     */
    public void setDataDest(Data output)
            throws Exception {
        // Subclasses may narrow the accepted type, as GeografPipline does for GGData.
        dataDest = output;
    }

    /**
     * Erlaubt das Setzen von Parametern.
     *
     * @param parameter Name des Parameters
     * @param cargo     Objekt des Parameters
     * @throws IOException bei unbekanntem Parameter oder ungültigem Inhalt
     */
    public abstract void setProperty(String parameter, Object cargo)
            throws IOException;

    /**
     * Liefert die Standard-Ausgabe.
     *
     * @return Standard-Ausgabe
     */
    public String toString() {
        return super.toString();
    }

    /**
     * Protected, so only subclasses can create a pipeline.
     */
    protected Pipline() {
        super();
    }
}
