package de.nordania.ggman.gui;

import de.nordania.ggman.types.ArrayAttribute;
import de.nordania.ggman.types.ArrayValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Abstracte Basisklasse fuer alle "ArrayGui" Elemente.
 *
 * Diese Klasse leistet nichts anderes, als den Wert als
 * Container fuer Value's zur Verfuegung zu stellen.
 *
 * Sie ist also fast nur ein Mantel fuer ein 'ArrayValue'.
 */
public abstract class ArrayGui
  extends Gui
  implements ArrayValue
{

  /**
   * Erzeugt aus den gebotenen Werten ein Container fuer alle Typen.
   */
  protected final Value value()
    throws ValueSourceException
  {
    // A new ArrayAttribute is built on every call, so Gui's accessors read the array the subclass
    // delivers at that moment.
    return new ArrayAttribute(arrayValue());
  }

  /**
   * Liefert den eigentlichen Wert.
   */
  public abstract Value[] arrayValue() throws ValueSourceException;

}
