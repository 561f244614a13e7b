/*
 * A window that shows one line of tip text in the system info colours. setToolTipText sizes the
 * window to the text in a 12-point version of the current font, plus 2 px on each side. paint then
 * draws a frame and the text at that padding.
 */
package de.nordania.awt;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.Window;

/**
 * Die Klasse IToolTip
 */

public class IToolTip extends Window {

	private String toolTipText;

	public void setToolTipText (String toolTipText) {
		this.toolTipText = toolTipText;
		Font font = new Font (getFont ( ).getName ( ), getFont ( ).getStyle ( ), 12);
		setFont (font);
		FontMetrics f = getFontMetrics (font);
		setSize (f.stringWidth (toolTipText) + 4, f.getHeight ( ) + 4);
	}

	public String getToolTipText ( ) {
		return toolTipText;
	}

	public void paint (Graphics g) {
		g.setColor (SystemColor.infoText);
		g.drawRect (0, 0, getSize ( ).width - 1, getSize ( ).height - 1);
		g.drawString (toolTipText, 2, getSize ( ).height - 5);
	}

	public IToolTip (Frame parent) {
		super (parent);
		setBackground (SystemColor.info);
		setForeground (SystemColor.infoText);
	}

}
