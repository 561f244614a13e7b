package de.nordania.awt;

import de.nordania.awt.event.IMessageListener;

import java.awt.AWTEventMulticaster;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Klasse, von den dialoge abgeleitet werden. 
 * <p>
 * Die abgeleiteten Dialoge ueberschreiben entsprechend die "doStandardAction()"
 * und "doAbortAction()" - Methoden.
 * Der Dialog wird beendet, indem "endDialog()" aufgerufen wird.
 */
public abstract class IDialog extends Dialog implements KeyListener
{

// information

	public static final String VERSION = "1.0.0";

// global objects and datas
	
	protected IFrame parent;
	protected String title;
	protected ActionListener actionListener;
	protected IMessageListener messageListener;
	protected String actionCommand;


//------------------------------------------------------------------------------
// Location:

	/**
	 * Setzt den Dialog zentriert auf den Parent.
	 * @param parent Das Frame, dessen Mittelpunkt der Dialog ebenfalls besitzen soll.
   	 */
	protected void setLocationOfParent(IFrame parent)
	{
		this.setLocationOfParent(parent, 0);
	}

	/**
	 * Setzt den Dialog an eine der Ecken, Kanten oder mittig auf dem Parent.
	 *
	 * @param parent Das Frame, auf das das Alignment bezogen wird.
	 * @param align Die Ausrichtung des Dialogs (unbekannte Werte: Koordinate 0).
	 *
	 * <pre>
	 *          links  mitte  rechts
	 *  oben     -11    -1      9
	 *  mitte    -10     0     10
	 *  unten     -9     1     11
	 * </pre>
     */
	protected void setLocationOfParent(IFrame parent, int align)
	{
		// The dialog's size must already be final, for example after pack. Positions are relative
		// to parent.getDialogPlace().
		Rectangle r = parent.getDialogPlace();
		Point p = new Point();
		Dimension d = this.getSize();

		// Horizontal position: the west locations take the left edge, the east ones the right edge,
		// the others are centered. Example: r.x 100, r.width 500 and a dialog 200 wide with align
		// CENTER give x = 100 + 150 = 250.
		switch (align)
		{
			case ILocation.NORTHWEST:
			case ILocation.WEST:
			case ILocation.SOUTHWEST:
				p.x = r.x; break;

			case ILocation.NORTHEAST:
			case ILocation.EAST:
			case ILocation.SOUTHEAST:
				p.x = r.x + r.width - d.width; break;

			case ILocation.NORTH:
			case ILocation.CENTER:
			case ILocation.SOUTH: p.x = r.x + (r.width - d.width)/2; break;

			default: break;
		}

		// Vertical position: the north locations take the top, the south ones the bottom, the
		// others are centered.
		switch (align)
		{
			case ILocation.NORTHWEST:
			case ILocation.NORTH:
			case ILocation.NORTHEAST:
				p.y = r.y; break;

			case ILocation.SOUTHWEST:
			case ILocation.SOUTH:
			case ILocation.SOUTHEAST:
				p.y = r.y + r.height - d.height; break;

			case ILocation.WEST:
			case ILocation.CENTER:
			case ILocation.EAST:
				p.y = r.y + (r.height - d.height)/2; break;

			default: break;
		}
		this.setLocation(p);
	}

//------------------------------------------------------------------------------
// event management

	public void addActionListener( ActionListener l )
	{
		actionListener = AWTEventMulticaster.add(actionListener, l);
	}

	public void removeActionListener(ActionListener l)
	{
		actionListener = AWTEventMulticaster.remove(actionListener, l);
	}

	public void addMessageListener( IMessageListener l )
	{
		// Only one message listener is kept. Removing clears it whatever the argument.
		messageListener = l;
	}

	public void removeMessageListener(IMessageListener l)
	{
		messageListener = null;
	}

	public ActionListener getActionListener()
	{
		return actionListener;
	}


/**
 * Setzt den Action-Command.
 */
	public void setActionCommand(String command) 
	{
		this.actionCommand = command;
	}

/**
 * Liefert den vergebenen Action-Command zurueck.
 */
	public String getActionCommand()
	{
		return actionCommand;
	}

//------------------------------------------------------------------------------
// overwritten methodes

	protected abstract void doStandardAction();
	protected abstract void doAbortAction();


//------------------------------------------------------------------------------
// other methodes

/**
 * Beendet den Dialog:<br>
 * Zeigt das Parent-Frame wieder an.
 */
	protected void endDialog()
	{
// kurz warten, bevor das Parent-Frame wieder angezeigt wird
		try { Thread.sleep(100); } catch (Exception e2) { }

		// The dialog is hidden and disposed before the parent is shown again.
		setVisible(false);
		dispose();
		parent.show();
	}


//------------------------------------------------------------------------------
// to handle key-events

	public void keyPressed(KeyEvent e)
	{
		// Enter and Escape act only when no modifier key is held.
		if (e.isControlDown() || e.isShiftDown() || e.isAltDown())
			return;

		switch	(e.getKeyCode())
		{
			case KeyEvent.VK_ENTER:
				doStandardAction();
				break;

			case KeyEvent.VK_ESCAPE:
				doAbortAction();
				break;

			default: break;
		}
	}

	public void keyTyped(KeyEvent e) { }
	public void keyReleased(KeyEvent e) { }


//------------------------------------------------------------------------------
// Constructors

	public IDialog(IFrame parent, String title, boolean modal)
	{
		super(parent, title, modal);
		this.parent = parent;
		this.title = title;
		this.setBackground(SystemColor.control);
		addKeyListener(this);
		this.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// Closing by the window frame calls endDialog directly, not doAbortAction.
				endDialog();
			}
		});
	}

}
