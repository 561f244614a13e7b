/*
 * A panel that draws a value meant as a percentage as up to 25 filled blocks inside a sunken 3D
 * frame. setValue repaints at once through the component's Graphics, and update skips clearing, so
 * the background is refilled only when the value is 0.
 */
package de.nordania.awt;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.SystemColor;

/**
 * IProgressBar.
 */

public class IProgressBar extends Panel {

	private int value = 0;

	public Dimension getPreferredSize() {
		return new Dimension(250, 15);
	}

	public void paint (Graphics g) {

		if (g == null) return;

		Dimension d = getSize();
		g.setColor(SystemColor.control);
		if (value == 0) {
			g.fillRect(0, 0, d.width - 1, d.height - 1);
		}
		g.draw3DRect(0, 0, d.width - 1, d.height - 1, false);
		g.clipRect(2, 2, d.width - 4, d.height - 4);
		g.setColor(SystemColor.activeCaption);
	    float l = (float) d.width / 25;
		// Integer division gives the block count, e.g. value 50 gives 50*25/100 = 12 blocks, each
		// about width/25 px with a 2 px gap.
		for (int i = 0; i < (value * 25 / 100); i++) {
			g.fillRect((int) ((float) i * l + 2), 2, (int) (l - 2), d.height - 4);
		}

	}

	public void update (Graphics g) {
		paint (g);
	}

	public void setValue (int value) {
		this.value = value;
		Graphics g = getGraphics ( );
		paint (g);
		if (g != null) g.dispose ( );
	}

	public IProgressBar() {
		super();
		setBackground(SystemColor.control);
		setVisible(true);
		value = 0;
	}

	public IProgressBar (int value) {
		this ( );
		this.value = value;
	}

}
