package de.nordania.ggman.gui;

import de.nordania.ggman.types.StringAttribute;
import de.nordania.ggman.types.StringValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Abstracte Basisklasse fuer alle "StringGui" Elemente.
 *
 * Diese Klasse leistet nichts anderes, als den Wert als
 * Container fuer Value's zur Verfuegung zu stellen.
 *
 * Sie ist also fast nur ein Mantel fuer ein 'StringValue'.
 */
public abstract class StringGui
  extends Gui
  implements StringValue
{

  /**
   * Erzeugt aus den gebotenen Werten ein Container fuer alle Typen.
   */
  protected final Value value()
    throws ValueSourceException
  {
    // The current string is wrapped so Gui's other accessors convert through StringAttribute.
    return new StringAttribute(stringValue());
  }

  /**
   * Liefert den eigentlichen Wert.
   */
  public abstract String stringValue()
    throws ValueSourceException;

}
