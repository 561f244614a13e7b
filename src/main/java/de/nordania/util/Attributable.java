package de.nordania.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Keyed attribute store. A missing key is reported by getAttribute throwing
 * NoSuchElementException, not by returning null.
 */
public interface Attributable
  {
/**.
 * Liefert ein Attribut.
 * 
 * @param pName Key des Attributs
 * @throws NoSuchElementException wenn das Attribut nicht gefunden wurde
 */
public Object getAttribute(String pName)
  throws   NoSuchElementException;
/**.
 * Fügt ein Attribut hinzu.
 * 
 * @param pName Key des Attributs
 * @param pAttribute Wert des Attributs
 */
public Object setAttribute(String pName, Object pAttribute);
/**.
 * Entfernt ein Attribut.
 * 
 * @param pName Key des Attributs
 */
public Object removeAttribute(String pName);
/**.
 * Liefert eine Aufzählung aller Attribute.
 */
public Enumeration attributes();
}
