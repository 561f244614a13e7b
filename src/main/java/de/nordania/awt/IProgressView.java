package de.nordania.awt;

/**
 * Receives progress, either as a number or as text.
 */
public abstract interface IProgressView {

	public abstract void setProgress (int value);

	public abstract void setProgress (String value);

}
