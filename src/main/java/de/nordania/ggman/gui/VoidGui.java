package de.nordania.ggman.gui;

/**
 * Abstracte Basisklasse fuer alle "VoidGui" Elemente.
 *
 * Diese Klasse unterstuetzt alle Elementtypen, die als "Void"
 * repraesentiert werden (also keine gespeicherten Werte).
 */
public abstract class VoidGui
  extends AbstractGui
  implements de.nordania.ggman.types.Void
{

  /**
   * Aufruf ohne Wirkung.
   */
  public void call()
  {
  }

}
