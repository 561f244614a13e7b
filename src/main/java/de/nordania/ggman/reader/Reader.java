package de.nordania.ggman.reader;

import de.nordania.ggman.Worker;
import de.nordania.ggman.data.Data;
import de.nordania.ggman.types.Value;

/**
 * Liest Daten in verschiedenen Formaten über einen Dateiname in ein Daten-Objekt
 */
public interface Reader extends Worker {

  /**
   * Setzt den Wert des Objekt-Variable, das einen Dateinamen beeinhaltet, aus
   * der gelesen werden soll.
   */
  public void setFileValue(Value file);

  /**
   * Sets the object the read data is stored into.
   */
  public void setData(Data data);

} // end of de.nordania.ggman.reader.Reader
