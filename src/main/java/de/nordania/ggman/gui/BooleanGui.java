package de.nordania.ggman.gui;

import de.nordania.ggman.types.BooleanAttribute;
import de.nordania.ggman.types.BooleanValue;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Abstracte Basisklasse fuer alle "BooleanGui" Elemente.
 *
 * Diese Klasse leistet nichts anderes, als den Wert als
 * Container fuer Value's zur Verfuegung zu stellen.
 *
 * Sie ist also fast nur ein Mantel fuer ein 'BooleanValue'.
 */
public abstract class BooleanGui
  extends Gui
  implements BooleanValue
{

  /**
   * Erscheinungsbild des Eintrags wenn Ja
   */
  protected static final String TRUE = "ja";

  /**
   * Erscheinungsbild des Eintrags wenn Nein
   */
  protected static final String FALSE = "nein";

  /**
   * Erzeugt aus den gebotenen Werten ein Container fuer alle Typen.
   */
  protected final Value value()
    throws ValueSourceException
  {
    // TRUE and FALSE are both the shown text and the key subclasses compare against. Changing one
    // string changes both. Exceptions from booleanValue pass through unwrapped.
    return new BooleanAttribute(booleanValue());
  }

  /**
   * Liefert den eigentlichen Wert.
   */
  public abstract boolean booleanValue() throws ValueSourceException;

}
