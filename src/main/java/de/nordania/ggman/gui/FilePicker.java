/*
 * Picks a file and returns its absolute path, or an empty string when the panel holds no file.
 */
package de.nordania.ggman.gui;

import de.nordania.awt.IFilePanel;

import java.awt.Component;
import java.io.File;

/**
 * FilePicker repraesentiert einen Filename.
 *
 */
public class FilePicker
  extends StringGui
{

  private IFilePanel picker;

  public Component getValueComponent()
  {
    String value = null;
    try
    {
      // No default starts from an empty path; a failing default uses UNKNOWN_NAME as the path.
      if (getDefault() != null)
        value = getDefault().stringValue();
      else value = "";
    }
    catch (Exception ex)
    {
      value = UNKNOWN_NAME;
    }
    picker = new IFilePanel(getName(), new File(value), 0);
    return picker;
  }

  public String stringValue()
  {
    return (picker.getFile() != null ? picker.getFile().getAbsolutePath() : "");
  }

}
