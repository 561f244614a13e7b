package de.nordania.text;

/**
 * Zahlenformat mit eigenen Symbolen; die Arbeit tut java.text.DecimalFormat.
 */
public class DecimalFormat
  extends java.text.DecimalFormat
  {
public DecimalFormat(String pPattern, DecimalFormatSymbols pSymbols)
  {
  super(pPattern, pSymbols);
  }
  }
