package de.nordania.util;

import java.util.Enumeration;
import java.util.Hashtable;

/**.
 * Verwaltet eine Hashtabelle mit N keys. Nach Aufnahme eines Elements wird der 
 * nächsthöhere Key vergeben.
 *  
 */
public class ErrorStack
  extends Hashtable
  {
/**.
 * Maximale Anzahl gehaltener Elemente.
 */
protected int elementCount = 10;
/**.
 * Zuletzt vergebener Key.
 */
protected long count = 0;
/**.
 * Nimmt ein Element unter dem nächsten Key auf und entfernt das älteste,
 * wenn mehr als elementCount Elemente gehalten werden.
 */
public void put(Object element)
  {
  // Keys run 1, 2, 3 and so on; the first put uses key 1.
  count++;
  super.put(new Long(count), element);
  if (count > elementCount)
    {
    // Keeps only the newest elementCount keys: with 10, the 11th put drops key 1.
    super.remove(new Long(count - elementCount));
    }
  }
/**.
 * Liefert eine Aufzählung der gehaltenen Elemente, das neueste zuerst.
 */
public Enumeration elements()
  {
  return new ErrorStackEnumerator(this);
  }
/**.
 * Erzeugt einen ErrorStack.<br>
 *
 */
public ErrorStack(int pElementCount)
  {
  elementCount = pElementCount;
  }

} // ErrorStack
