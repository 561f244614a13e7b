package de.nordania.util;

/**
 * Objekt, das IntegerHashList unter seinem eigenen int-Schluessel ablegt.
 */
public interface IntegerHashObject
  {
public int intHashKey();
  }
