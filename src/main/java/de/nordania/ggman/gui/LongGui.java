package de.nordania.ggman.gui;

import de.nordania.ggman.types.LongAttribute;
import de.nordania.ggman.types.LongValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Abstracte Basisklasse fuer alle "LongGui" Elemente.
 *
 * Diese Klasse leistet nichts anderes, als den Wert als
 * Container fuer Value's zur Verfuegung zu stellen.
 *
 * Sie ist also fast nur ein Mantel fuer ein 'LongValue'.
 */
public abstract class LongGui
  extends Gui
  implements LongValue
{

  /**
   * Erzeugt aus den gebotenen Werten ein Container fuer alle Typen.
   */
  protected final Value value()
    throws ValueSourceException
  {
    // The current long is wrapped so Gui's other accessors convert through LongAttribute.
    return new LongAttribute(longValue());
  }

  /**
   * Liefert den eigentlichen Wert.
   */
  public abstract long longValue() throws ValueSourceException;

}
