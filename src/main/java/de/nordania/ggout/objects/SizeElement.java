/*
 * Lets callers read and set an element's size without knowing its concrete class.
 */
package de.nordania.ggout.objects;

/**
 * Symbol mit Größen-Attribut.
 */
public interface SizeElement {
	public double getSize();
	public void setSize(double size);
}
