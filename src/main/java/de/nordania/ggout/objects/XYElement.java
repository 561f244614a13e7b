/*
 * Get and set access to an x and y coordinate; TE implements it.
 */
package de.nordania.ggout.objects;

public interface XYElement {
   public double getX();
   
   public void setX(double x);
   
   public double getY();
   
   public void setY(double y);
}
