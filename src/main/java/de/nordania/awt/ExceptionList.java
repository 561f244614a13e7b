package de.nordania.awt;

import java.util.Vector;

/**
 * Liste von Exceptions, die ErrorDialog unter "Details" zeigt (elements()).
 */
public class ExceptionList
  extends Vector
  {
  }
