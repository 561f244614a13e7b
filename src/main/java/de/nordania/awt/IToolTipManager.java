package de.nordania.awt;

import de.nordania.awt.event.ITimerEvent;
import de.nordania.awt.event.ITimerListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * ToolTipManager zur Anzeige der ToolTips.<P>
 */

public class IToolTipManager implements MouseListener, ITimerListener {

	// Die Komponente, ueber der sich der ToolTip befindet
	private Component insideComponent;
	// Das ToolTip-Hilfsfenster
	private IToolTip toolTip;
	// ToolTip-Text
	private String toolTipText;
	// Timer, der die EnterZeit regelt
	private ITimer enterTimer;
	// Timer, der die ExitZeit regelt
	private ITimer exitTimer;
	// Das uebergeordnete Frame
	private Frame parent;
	// Der Mittelpunkt des uebergeordneten Frame
	private Point frameCenter;
	// tipVisible ist true, wenn der ToolTip angezeigt werden soll und false, wenn nicht
	private boolean tipVisible = false;
	// Zeiten
    private int ENTER_TIME = 2000;
	/**
	 * Times in milliseconds before the tip shows and before it hides.
	 */
	private int EXIT_TIME = 500;

	/**
	 * Setze das uebergeordnete Frame.
	 * Dieses Frame wird benoetigt, um den ToolTip dort zu plazieren.<P>
	 *
	 * @param parent Das uebergeordnete Frame
	 */

	public void setParent ( Frame parent ) {
		this.parent = parent;
		toolTip = new IToolTip ( parent );
		// Entering the tip window itself sets tipVisible again, so the pending exit timer does not
		// hide it.
		toolTip.addMouseListener ( this );
		// The new timers are never started, so the next mouse event creates and starts fresh ones.
		enterTimer = new ITimer ( );
		exitTimer = new ITimer ( );
	}

	/**
	 * Entferne Komponente aus der Behandlung der Mouse-Events.<P>
	 *
	 * @param component Die zu entfernende Komponente
	 */

	public void unregisterComponent ( Component component ) {
		component.removeMouseListener ( this );
	}
	
	/**
	 * Registriere neue Komponente.<P>
	 * Diese Komponente wird nun bei Mouse-Events behandelt.<P>
	 *
	 * @param component Die neu hinzuzufuegende Komponente
	 */

	public void registerComponent (Component component) {
	 	// Removing first keeps a second registration from delivering each event twice.
	 	component.removeMouseListener (this);
		component.addMouseListener (this);
	}

	/**
	 * The tip shows when the enter timer ends if the mouse is still inside. A timer already
	 * running is not restarted.
	 */
	public void mouseEntered (MouseEvent e) {
		tipVisible = true;
		if (! enterTimer.isAlive ( )) {
			enterTimer = new ITimer (ENTER_TIME);
			enterTimer.addTimerListener (this);
			enterTimer.start ( );
		}
		Component c = (Component) e.getSource ( );
		if (c instanceof ICanvas) {
			ICanvas tmp = (ICanvas) c;
			toolTip.setToolTipText (tmp.getToolTipText ( ));
			insideComponent = tmp;
		} else {
			// Uses the nearest ancestor IComponent with a tip text. If none is found, the previous
			// component and text stay.
			IComponent comp = getToolTipComponent ((Component) e.getSource ( ));
			if (comp != null && (comp != insideComponent)) {
				toolTip.setToolTipText (comp.getToolTipText ( ));
				insideComponent = comp;
			}
		}
		// Without any component that has a tip there is nothing to show.
		if (insideComponent == null) {
			tipVisible = false;
			return;
		}
		Point outside, inside;
		Dimension dInside, dToolTip;
		// The tip goes on the side facing the frame centre: left of or above the component when it
		// lies past the centre, otherwise right of or below it. Example: centre x 400, component x
		// 600, tip width 120 gives tip x 480.
		Point mitte = new Point (parent.getLocationOnScreen ( ).x + parent.getSize ( ).width / 2,
								 parent.getLocationOnScreen ( ).y + parent.getSize ( ).height / 2);
		outside = insideComponent.getLocationOnScreen ( );
		dInside = insideComponent.getSize ( );
		dToolTip = toolTip.getSize ( );
		Point newToolTipLocation = new Point (outside);
		if (outside.x - mitte.x > 0)
			newToolTipLocation.x -= dToolTip.width; else
			newToolTipLocation.x += dInside.width;
		if (outside.y - mitte.y > 0)
			newToolTipLocation.y -= dToolTip.height; else
			newToolTipLocation.y += dInside.height;
		toolTip.setLocation (newToolTipLocation);
	}

	/**
	 * The tip hides 500 ms later unless the mouse has entered again.
	 */
	public void mouseExited (MouseEvent e) {
		tipVisible = false;
		if (! exitTimer.isAlive ( )) {
			exitTimer = new ITimer (EXIT_TIME);
			exitTimer.addTimerListener (this);
			exitTimer.start ( );
		}
	}

	public void mouseReleased (MouseEvent e) { }

	public void mousePressed (MouseEvent e) { }

	public void mouseClicked (MouseEvent e) { }

	/**
	 * Runs on the timer thread and acts only on END. Ends from timers that have since been
	 * replaced match neither field and are ignored.
	 */
	public void timePerformed (ITimerEvent e) {
		ITimer timer = (ITimer) e.getSource ( );
		// END: Ende der Wartezeit
		if (e.getID ( ) == ITimerEvent.END) {
			if (timer.equals (enterTimer)) {
				if (tipVisible) toolTip.show ( );
			} else
			if (timer.equals (exitTimer)) {
				if (! tipVisible) toolTip.setVisible (false);
			}
		}
	}

	/**
	 * The walk ends at the top of the hierarchy, where getParent on null throws; that exception
	 * yields null.
	 */
	private IComponent getToolTipComponent (Component c) {
		if (c instanceof IComponent && ((IComponent) c).getToolTipText ( ) != null) {
			return (IComponent) c;
		} else {
			Component tmp = c.getParent ( );
			while (! (tmp instanceof IComponent && ((IComponent) tmp).getToolTipText ( ) != null)) {
				try {
					tmp = tmp.getParent ( );
				}
				catch (NullPointerException e) {
					return null;
				}
			}
			return (IComponent) tmp;
		}
	}

}
