package de.nordania.ggman.gui;

import de.nordania.ggman.types.DoubleAttribute;
import de.nordania.ggman.types.DoubleValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Abstracte Basisklasse fuer alle "DoubleGui" Elemente.
 *
 * Diese Klasse leistet nichts anderes, als den Wert als
 * Container fuer Value's zur Verfuegung zu stellen.
 *
 * Sie ist also fast nur ein Mantel fuer ein 'DoubleValue'.
 */
public abstract class DoubleGui
  extends Gui
  implements DoubleValue
{

  /**
   * Erzeugt aus den gebotenen Werten ein Container fuer alle Typen.
   */
  protected final Value value()
    throws ValueSourceException
  {
    // The current double is wrapped so Gui's other accessors convert through DoubleAttribute.
    return new DoubleAttribute(doubleValue());
  }

  /**
   * Liefert den eigentlichen Wert.
   */
  public abstract double doubleValue() throws ValueSourceException;

}
