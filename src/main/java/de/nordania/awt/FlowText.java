package de.nordania.awt;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.StringTokenizer;

/**
 * Diese Klasse realisiert einen Text mit WordWrap.
 * Der Text wird an die Breite der Komponente angepasst.
 * Hierzu wird die Anzahl der zu malenden Zeilen errechnet. Diese Komponente
 * ist rechendzeitintensiv.
 */
public final class FlowText extends Canvas {

// objects, datas

	private String text;					// text to wordwrap
	/**
	 * Only stored and returned. Layout and painting here do not read it.
	 */
	private int pos = ILocation.NONE;					//Textposition innerhalb des LayoutManagers
	/**
	 * When set, paint splits the text at line breaks instead of at whitespace.
	 */
	boolean isFormated = false;				// Der Text hat Formatierungen ("\n")


//------------------------------------------------------------------------------
// getters

	/**
	 * Gibt die Größe zurück, in der die Komponente gerne hätte.
	 */
	public Dimension getPreferredSize() 
	{
		Dimension prefSize;		// preferred panel size

		if (text == null)
			prefSize = new Dimension(200, 50);
		else
		{
//breite
			int width = 0, height = 0;

			Font f = super.getFont();
			if (f == null) f = new Font("Serif", Font.PLAIN, 12);

			FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(f);
			int border = fm.getLeading();

			// Before layout the width is 0, so it is estimated: the widest line for formatted
			// text, otherwise at least 200 pixels or the widest word.
			if (this.getSize().width == 0)			// Komponente hat noch keine Ausrichtung.
			{
				if (isFormated)
				{
					StringTokenizer linetok = new StringTokenizer(text, "\n");
					// Top margin of one leading.
					height += + border;
					while (linetok.hasMoreTokens())
					{
						width = Math.max(width, fm.stringWidth(linetok.nextToken() + " "));
						height = height + fm.getHeight() + border;
					}
				}
				else
				{
					width = 200;
					height += border;

					int wordsWidth = 0;
		
					StringTokenizer standardtok = new StringTokenizer(text);
					while (standardtok.hasMoreTokens())
					{
						int len = fm.stringWidth(standardtok.nextToken() + " ");
						// The width grows to fit the widest word, so no single word is split
						// across lines.
						width = Math.max(width, len);
						// A new line is counted when the next word does not fit. The last line is
						// added after the loop.
						if ((wordsWidth+len)>width)
						{
							wordsWidth = len;
							height = height + fm.getHeight() + border;
						}
						else
							wordsWidth += len;
					}
					height += fm.getHeight() + border;
				}
			}
			else
			{
				width = this.getSize().width;
				height += border;
				int wordsWidth = 0;
	
				// Formatted text starts a row at each line break, as paint does.
				StringTokenizer standardtok = isFormated ? new StringTokenizer(text, "\n") : new StringTokenizer(text);
				while (standardtok.hasMoreTokens())
				{
					int len = fm.stringWidth(standardtok.nextToken() + " ");
					width = Math.max(width, len);
					if ((wordsWidth+len)>width || (isFormated && wordsWidth > 0))
					{
						wordsWidth = len;
						height = height + fm.getHeight() + border;
					}
					else
						wordsWidth += len;
				}
				height += fm.getHeight() + border;
			}
			// Leading is added on both sides. Example: width 200 and leading 2 give a preferred
			// width of 204.
			prefSize = new Dimension(width + 2* border, height);
		}
		return prefSize;
	}


//------------------------------------------------------------------------------
// setters

	public void setText(String textString) 
	{
		this.text = textString;
		// Only a '\n' after the first character counts as formatting.
		isFormated=textString!=null && textString.indexOf('\n')>0;
	}

	public void appendText(String toAppend) 
	{
		if (this.text == null)
			setText(toAppend);
		else if (toAppend!=null)
		{
			StringBuffer neu = new StringBuffer(this.text);
			// A space separates the appended text unless it starts with a line break.
			if (!toAppend.startsWith("\n")) neu.append(" ");
			neu.append(toAppend);
			setText(neu.toString());
		}
	}

	public void setTextLocation(int align) { pos = align; }
	public int getTextLocation() { return pos; }


//------------------------------------------------------------------------------
// other methodes

	public String getText() { return text; }


	/**
	 * Malt die Komponente.
	 */
	public void paint(Graphics g) 
	{
		// Null text paints nothing.
		if (text == null) return;
		
		Font f = super.getFont();

	//breit der einzelnen Buchstaben bestimmen
		FontMetrics fm = g.getFontMetrics(f);
		int border = fm.getLeading();

	//Startpunkt bestimmen
		Point pt = new Point(0,0);
		fm.stringWidth(" ");
		// The baseline of the first line is one ascent plus one leading below the top.
		Point textFlow = new Point(border, pt.y + fm.getAscent() + border);
		
		StringTokenizer standardtok = null;
		if (isFormated)
			standardtok = new StringTokenizer(text, "\n");
		else
			standardtok = new StringTokenizer(text);

		// jede Zeile muss extra erzeugt werden
		g.setFont(f);
		int width = this.getSize().width;
		int wordsWidth = 0;
		StringBuffer textline = new StringBuffer();

		while (standardtok.hasMoreTokens())
		{
			String x = standardtok.nextToken() + " ";
			int len = fm.stringWidth(x);
			// The current line is drawn once the next token would overflow the component width, or
			// at each line break of formatted text, and that token starts the new line.
			if ((wordsWidth+len) > width || (isFormated && textline.length() > 0))
			{
				g.drawString(textline.toString(), textFlow.x, textFlow.y);
				wordsWidth = len;
				textline = new StringBuffer(x);
				textFlow.y += fm.getHeight() + border;
			}
			else
			{
				textline.append(x);
				wordsWidth += len;
			}
		}
		// The last, unfinished line is drawn after the loop.
		g.drawString(textline.toString(), textFlow.x, textFlow.y);
	}


//------------------------------------------------------------------------------
// constructor

	/**
	 * Erzeugt ein FlowText Panel.
	 * @param text Der anzuzeigender Text.
     */
	public FlowText(String text)
	{
		setText(text);
	}


//------------------------------------------------------------------------------

	public String toString() { return new String("FlowText: " + text); }

}
