package de.nordania.ggman.gui;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Panel;

/**
 * BooleanGroup repraesentiert einen Flag...
 *
 * Erscheinung in der GUI sind 2 Optionen zur
 * Wahl 'Ja', 'Nein'.
 *
 */
public class BooleanGroup
  extends BooleanGui
{

  private CheckboxGroup group;

  public Component getValueComponent()
  {
    // The preset stays false when there is no default or it cannot be read.
    boolean value = false;
    try
    {
      if (getDefault() != null)
        value = getDefault().booleanValue();
    }
    catch (Exception ex)
    {
      /* ok, wir lassen es bei 'false' */
    }
    Container panel = new Panel(new GridLayout(1,2));
    group = new CheckboxGroup();
    Checkbox checkBox;
    // Exactly one of the two boxes starts checked, so the group always has a selection.
    checkBox = new Checkbox(TRUE, value, group);
    panel.add(checkBox);
    checkBox = new Checkbox(FALSE, !value, group);
    panel.add(checkBox);
    return panel;
  }

  public boolean booleanValue()
  {
    // This relies on that selection existing, which holds only after getValueComponent has built
    // the panel.
    return ( group.getSelectedCheckbox().getLabel().equals(TRUE) );
  }

}
