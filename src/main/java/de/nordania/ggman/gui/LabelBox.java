package de.nordania.ggman.gui;

import de.nordania.awt.FlowText;

import java.awt.Component;

/**
 * LabelBox ist ein "VoidGui" fuer die GUI (ohne 'Value').
 *
 */
public class LabelBox
  extends VoidGui
{

  /**
   * Zugehoeriges Element in der GUI.
   */
  public Component getNameComponent()
  {
    // The name goes into a FlowText instead of a one-line AWT Label.
    return new FlowText(getName());
  }

}
