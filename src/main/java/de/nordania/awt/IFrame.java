package de.nordania.awt;

import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.net.URL;

/**
 * Ein Frame ist ein Top-Level-Fenster mit Titel und Rahmen.
 */

public class IFrame extends Frame {

	/**
	 * One manager shared by all frames; each constructor re-parents it, so the tooltip window
	 * belongs to the frame created last.
	 */
	private static IToolTipManager toolTipManager;

	private Rectangle dialogWindow = new Rectangle ( );

	public static IToolTipManager getToolTipManager ( ) {
		return toolTipManager;
	}

	public void setDialogWindow (Rectangle dialogWindow) {
		this.dialogWindow = dialogWindow;
	}

	public Rectangle getDialogWindow ( ) {
		return dialogWindow;
	}

	/**
	 * Converts the frame-relative dialogWindow to screen coordinates, e.g. frame at (100,50) and
	 * dialogWindow (20,30,300,200) gives (120,80,300,200). The frame must be showing.
	 */
	public Rectangle getDialogPlace ( ) {
		return new Rectangle (getLocationOnScreen ( ).x + dialogWindow.x,
							  getLocationOnScreen ( ).y + dialogWindow.y,
							  dialogWindow.width,
							  dialogWindow.height);
	}

	/**
	 * Lade Fenster-Icon.<P>
	 *
	 * @param		url URL der Bild-Datei
	 */

	protected void loadIcon(URL url) {
		// Waits until the image is fully loaded before setting it. An interrupt only ends the wait
		// early; any other exception leaves the icon unset.
		try {
			Image image = getToolkit().getImage(url);
			MediaTracker currentTracker = new MediaTracker(this);
			currentTracker.addImage(image, 0);
			try { currentTracker.waitForAll(); }
			catch (InterruptedException e) { }
			setIconImage(image);
		}
		catch (Exception e) { }
	}

	/**
	 * Erzeuge ein neues Frame.<P>
	 */

    public IFrame ( ) {
    	super ( );
    	// Gives the shared tooltip manager a new tooltip window inside this frame.
    	toolTipManager.setParent (this);
    }

    /**
     * Erzeuge ein neues Frame mit vorgegebenem Titel.<P>
     *
     * @param str der Titel
     */

    public IFrame ( String str ) {
    	super ( str );
    	toolTipManager.setParent (this);
    }

	static { toolTipManager = new IToolTipManager ( ); }

}
