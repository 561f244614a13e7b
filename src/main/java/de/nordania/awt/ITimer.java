package de.nordania.awt;

import de.nordania.awt.event.ITimerEvent;
import de.nordania.awt.event.ITimerListener;

/**
 * Die Klasse ITimer
 */

public class ITimer extends Thread {

	/**
	 * One-shot thread: sends event START, sleeps waitTime ms, then sends END. The listener runs on
	 * this thread, not the AWT event thread.
	 */
	private ITimerListener timerListener;
	private int waitTime;

	public void setWaitTime (int waitTime) {
		this.waitTime = waitTime;
	}

	public int getWaitTime ( ) {
		return waitTime;
	}

	public void addTimerListener (ITimerListener l) {
		// Replaces any previous listener; only one is kept.
		timerListener = l;
	}

	public void removeTimerListener ( ) {
		timerListener = null;
	}

	public void run ( ) {
		// START: Start der Wartezeit, END: Ende der Wartezeit
		if (timerListener != null)
			timerListener.timePerformed (new ITimerEvent (this, ITimerEvent.START));
		// An interrupt ends the wait early; END is still sent.
		try { sleep (waitTime); }
		catch (InterruptedException e) { }
		if (timerListener != null)
			timerListener.timePerformed (new ITimerEvent (this, ITimerEvent.END));
	}

	public ITimer ( ) {
		// Default wait of 200 ms.
		this (200);
	}

	public ITimer (int waitTime) {
		this.waitTime = waitTime;
	}

}
