/*
 * A Panel with an optional IBorder that supplies its insets and paints its frame; without a border
 * the insets are zero and paint draws nothing. addKeyListener reaches only the children present at
 * the time of the call plus the panel itself. repaint updates at once through the panel's own
 * Graphics instead of scheduling a later paint.
 */
package de.nordania.awt;

import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.event.KeyListener;

public class IPanel extends Panel {

	private IBorder border;

	public void addKeyListener (KeyListener l) {
		for (int i = 0; i < getComponentCount ( ); i++)
			getComponent (i).addKeyListener (l);
		super.addKeyListener (l);
	}

	public Insets getInsets ( ) {
		if (border != null)
			return border.getInsets ( ); else
			return new Insets (0, 0, 0, 0);
	}
	
	public void setBorder (IBorder border) {
		this.border = border;
	}

	public IBorder getBorder ( ) {
		return border;
	}

	public void setBorderSize (int size) {
		if (border != null) border.setBorderSize (size);
	}

	public void paint (Graphics g) {
		if (border != null) border.repaint (g, 0, 0, getSize ( ).width, getSize ( ).height);
	}

	public void repaint ( ) {
		Graphics g = getGraphics ( );
		update (g);
		if (g != null) g.dispose ( );
	}

	public IPanel ( ) {
		this ( new FlowLayout ( ) );
	}

	public IPanel ( LayoutManager layout ) {
		setLayout ( layout );
	}

}
