package de.nordania.awt;

import java.awt.Canvas;
import java.awt.SystemColor;

/**
 * Eine Canvas fuer den Toolstrip.
 */
public class ICanvas extends Canvas
{
/**
 * Tip, der angezeigt wird, wenn der Mauszeiger ueber der Canvas steht.
 */
	private String toolTipText;


/**
 * Setzt den ToolTip-Text, der bei einem Mouse-Over angezeigt wird.
 */
	public void setToolTipText(String tip)
	{
		toolTipText = tip;

		// Only a non-null tip registers the canvas with the shared tool-tip manager. Passing null
		// unregisters it.
		IToolTipManager ttm = IFrame.getToolTipManager();

		if (toolTipText != null)
			ttm.registerComponent(this);
		else
			ttm.unregisterComponent(this);
	}

	public String getToolTipText()
	{
		return toolTipText;
	}

//------------------------------------------------------------------------------

	public ICanvas()
	{
		setForeground(SystemColor.controlText);
		setBackground(SystemColor.control);
	}
}
