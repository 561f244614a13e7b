package de.nordania.ggout.objects;

/**
 * Interface um HashTables von Objekten zu verwalten.
 */
public interface ObjectHash {

  /**
   * Suche Objekt nach Name.
   */
  Object getObject(String name);

  /**
   * Such Objekt nach Key.
   */
  Object getObject(int key);

  /**
   * Gibt ID eines Objektes zurueck.
   */
  int getID(Object obj);

}
