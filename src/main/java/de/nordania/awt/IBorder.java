/*
 * Draws a frame in one of four styles around a rectangle given by the caller and reports the room
 * it needs as insets. The constructor fixes the style, an optional label and the starting insets,
 * which setBorderSize can widen. repaint draws the frame halfway into the insets and writes any
 * label into a gap in the top edge.
 */
package de.nordania.awt;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;

/**
 * Zeichnet einen Etched-, Raised- oder Lowered-Rand.
 * Das Default Layout eines BorderRand ist je 2 Pixel.
 * Default-Constructor erzeugt einen EMPTY - Border.
 */
public class IBorder
{

// static constants

	public static final int EMPTY = 0;		// default
	public static final int ETCHED = 1;
	public static final int RAISED = 2;		// Raised Rand
	public static final int LOWERED = 3;	// Lowered Rand

	private static final int MIN_SIZE = 1;
	private static final int MAX_SIZE = 50;


// datas and objects

	Insets insets = new Insets(0, 0, 0, 0);

	private String text;
	private int border;
	private Rectangle r;

//------------------------------------------------------------------------------

	public Insets getInsets()
	{
		return insets;
	}

	/**
	 * Erhoeht die Rand-Groesse um i Pixel.
	 */
	public void setBorderSize(int i)
	{
		if (i < MIN_SIZE || i > MAX_SIZE) return;

		// Steps outside 1 to 50 are ignored, and accepted steps add up: ETCHED starts at 7 per
		// side, so setBorderSize(3) makes 10.
		this.insets = new Insets(insets.top + i, insets.left + i,
		                         insets.bottom + i, insets.right + i);
	}


	public void repaint(Graphics g, int xpos, int ypos, int width, int height)
	{
		g.setClip(xpos,ypos,width,height);
		// With 7 per side, the frame starts at xpos plus 3 and is width minus 7 wide.
		int xstart = xpos + insets.left/2;
		int ystart = ypos + insets.top/2;
		int xend = width - (insets.left + insets.right)/2;
		int yend = height - (insets.top + insets.bottom)/2;

		switch (border)
		{
			default:
			case EMPTY:
					break;

			case ETCHED:
				g.setColor(SystemColor.control);
				// A lowered rectangle one pixel outside a raised one gives the etched look.
				g.draw3DRect(xstart - 1, ystart - 1, xend + 2, yend + 2, false);

				g.draw3DRect(xstart, ystart, xend, yend, true);

				break;

			case RAISED:
				g.setColor(SystemColor.control);
				g.draw3DRect(xstart, ystart, xend, yend, true);
				break;

			case LOWERED:
				g.setColor(SystemColor.control);
				g.draw3DRect(xstart, ystart, xend, yend, false);
				break;
		}

		if (text!=null)
		{
			Font f = g.getFont();
			FontMetrics fm = g.getFontMetrics(f);
			// Clears the gap behind the label, starting 5 pixels right of the frame start.
			g.clearRect(xstart + 5, 0, fm.stringWidth(text)+4, fm.getHeight()+4);
			g.setColor(SystemColor.controlText);
			g.drawString(text, xstart + 7, (fm.getHeight() + insets.top)/2 - 2);
		}
	}

//------------------------------------------------------------------------------

	public IBorder()
	{
		this(EMPTY);
	}

	public IBorder(int border)
	{
		this(border,null);
	}

	public IBorder(int border, String label)
	{
		this.border = border;
		this.text = label;
		// Without a label, a style other than the four constants keeps zero insets.
		if (label != null)
			insets = new Insets(15, 7, 7, 7);
		else
		{
			switch (border)
			{
				case ETCHED: 
					insets = new Insets(7, 7, 7, 7);
					break;
				case EMPTY:
				case LOWERED:
				case RAISED:
					insets = new Insets(2, 2, 2, 2);
					break;
			}
		}
	}

}
