package de.nordania.awt;

import java.awt.AWTEventMulticaster;
import java.awt.Container;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Eine etwas verschoenerte Panel. Neue Kinder werden ueber einen ContainerListener
 * angemeldet, so dass auf diese auch ein addMouseListener adaptiert werden kann.
 */
public class IComponent extends Container implements ContainerListener,
                                                     MouseListener
{

// datas and objects

	private Insets insets = new Insets(0, 0, 0, 0);	

/** falls ein ToolTip eingetragen wird */
	private String toolTipText;

/** Der MouseListener */
	private MouseListener mouseListener;



//------------------------------------------------------------------------------

/** To handle Events */
	public void addMouseListener(MouseListener ml)
	{
		// Holds a single listener; a later call replaces the earlier one. It only receives the
		// entered and exited events forwarded below.
		mouseListener = ml;
	}

	public void removeActionListener(MouseListener ml)
	{
		mouseListener = AWTEventMulticaster.remove(mouseListener, ml);
	}


/**
 * Setzt den ToolTip-Text, der bei einem Mouse-Over angezeigt wird.
 */
	public void setToolTipText(String tip)
	{
		toolTipText = tip;

		IToolTipManager ttm = IFrame.getToolTipManager();

		if (toolTipText != null)
			ttm.registerComponent(this);
		else
			ttm.unregisterComponent(this);

		// Only from here on does the container itself deliver mouse events to mouseEntered and
		// mouseExited. Removing first keeps a second call from delivering each event twice.
		super.removeMouseListener(this);
		super.addMouseListener(this);
	}

	public String getToolTipText()
	{
		return toolTipText;
	}


//------------------------------------------------------------------------------

	public void mouseEntered(MouseEvent me)
	{
		// Only entered and exited are forwarded. Press, release and click are dropped.
		if (mouseListener != null) mouseListener.mouseEntered(me);
	}

	public void mouseExited(MouseEvent me)
	{
		if (mouseListener != null) mouseListener.mouseExited(me);
	}

	public void mouseReleased(MouseEvent me)
	{
	}

	public void mouseClicked(MouseEvent me)
	{
	}
	
	public void mousePressed(MouseEvent me)
	{
	}

	public void componentAdded(ContainerEvent ce)
	{
		// Nested containers get this listener as well, so children added at any depth forward
		// their mouse events.
		if (ce.getChild() instanceof Container)
			((Container)ce.getChild()).addContainerListener(this);

		ce.getChild().addMouseListener(this);
	}

	public void componentRemoved(ContainerEvent ce)
	{
		if (ce.getChild() instanceof Container)
			((Container)ce.getChild()).removeContainerListener(this);

		// Mirrors componentAdded, so removed children stop forwarding.
		ce.getChild().removeMouseListener(this);
	}


/**
 * Publiziere die Insets, die innerhalb des LayoutManagers benutzt werden.
 */
	public Insets getInsets()
	{
		// Returns the stored Insets object. setInsets replaces it rather than changing it.
		return insets;
	}

/**
 * Setzt die Insets, die bei einem LayoutManager benutzt werden.
 */
	public void setInsets(int top, int left, int bottom, int right)
	{
		insets = new Insets(top, left, bottom, right);
	}


//------------------------------------------------------------------------------
// Constructor

	public IComponent()
	{
		setForeground(SystemColor.controlText);
		setBackground(SystemColor.control);
		addContainerListener(this);
	}

}
