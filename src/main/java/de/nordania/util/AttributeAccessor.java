/*
 * Declares a setter and getter for the Attributable an implementing object works with.
 */
package de.nordania.util;

public interface AttributeAccessor
  {
public void setAttributable(final Attributable pAttributable);
public Attributable getAttributable();
  }
