package de.nordania.ggman.gui;

import java.awt.Component;

/**
 * Label ist ein "VoidGui" fuer die GUI (ohne 'Value').
 *
 */
public class Label
  extends VoidGui
{

  /**
   * Zugehoeriges Element in der GUI.
   */
  public Component getNameComponent()
  {
    // The name is shown without the ":" that Gui's label adds.
    return new java.awt.Label(getName());
  }

}
