/*
 * Receives progress either as a number or as text.
 */
package de.nordania.awt;

public interface IProgressView {

	public void setProgress (int value);

	public void setProgress (String value);

}
