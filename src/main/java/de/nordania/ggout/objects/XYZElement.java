/*
 * Joins the x/y and z accessor contracts into one type, adding no methods.
 */
package de.nordania.ggout.objects;

public interface XYZElement extends XYElement, ZElement {}
