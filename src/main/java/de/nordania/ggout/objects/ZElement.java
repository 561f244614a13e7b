/*
 * Get and set access to a single z coordinate, combined with x/y in XYZElement.
 */
package de.nordania.ggout.objects;

public interface ZElement {
   public double getZ();
   
   public void setZ(double z);
}
