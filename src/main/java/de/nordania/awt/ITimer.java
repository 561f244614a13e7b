package de.nordania.awt;

import de.nordania.awt.event.ITimerEvent;
import de.nordania.awt.event.ITimerListener;

/**
 * Die Klasse ITimer
 */

public class ITimer extends Thread {

	/**
	 * One-shot thread: sends event 1001, sleeps waitTime ms, then sends 1002. The listener runs on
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
		// 1001: Start der Wartezeit, 1002: Ende der Wartezeit
		if (timerListener != null)
			timerListener.timePerformed (new ITimerEvent (this, 1001));
		// An interrupt ends the wait early; 1002 is still sent.
		try { sleep (waitTime); }
		catch (InterruptedException e) { }
		if (timerListener != null)
			timerListener.timePerformed (new ITimerEvent (this, 1002));
	}

	public ITimer ( ) {
		// Default wait of 200 ms.
		this (200);
	}

	public ITimer (int waitTime) {
		this.waitTime = waitTime;
	}

}
