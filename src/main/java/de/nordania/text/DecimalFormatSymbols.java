package de.nordania.text;

/**
 * Zahlenformat-Symbole; die Arbeit tut java.text.DecimalFormatSymbols.
 */
public class DecimalFormatSymbols
  extends java.text.DecimalFormatSymbols
  {
  }
