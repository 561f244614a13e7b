package de.nordania.ggman.gui;

import de.nordania.ggman.types.ObjectAttribute;
import de.nordania.ggman.types.ObjectValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Abstracte Basisklasse fuer alle "ObjectGui" Elemente.
 *
 * Diese Klasse leistet nichts anderes, als den Wert als
 * Container fuer Value's zur Verfuegung zu stellen.
 *
 * Sie ist also fast nur ein Mantel fuer ein 'ObjectValue'.
 */
public abstract class ObjectGui
  extends Gui
  implements ObjectValue
{

  /**
   * Erzeugt aus den gebotenen Werten ein Container fuer alle Typen.
   */
  protected final Value value()
    throws ValueSourceException
  {
    // The current object is wrapped so Gui's other accessors convert through ObjectAttribute.
    return new ObjectAttribute(objectValue());
  }

  /**
   * Liefert den eigentlichen Wert.
   */
  public abstract Object objectValue() throws ValueSourceException;

}
