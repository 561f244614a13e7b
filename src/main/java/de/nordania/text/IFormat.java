package de.nordania.text;

/**
 * Feste Zahlenformate (unabhaengig von der Sprachumgebung: '.' als Dezimaltrenner, keine
 * Gruppierung, da die Texte zwischen Kommas stehen) und Zeichen-Tests fuer Zahlen.
 */
public final class IFormat
  {
private static final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
static
  {
  symbols.setDecimalSeparator('.');
  }
/** drei Nachkommastellen */
public static final DecimalFormat f_3 = new DecimalFormat("0.000", symbols);
/** vier Nachkommastellen (Koordinaten) */
public static final DecimalFormat f_4 = new DecimalFormat("0.0000", symbols);
/** sechs Nachkommastellen (Winkel) */
public static final DecimalFormat f_6 = new DecimalFormat("0.000000", symbols);
/** Exponentialdarstellung */
public static final DecimalFormat e1 = new DecimalFormat("0.0E0", symbols);
/** zweistellig mit fuehrender Null */
public static final DecimalFormat i02 = new DecimalFormat("00", symbols);

private IFormat()
  {
  }
/**
 * Besteht der Text nur aus den Zeichen pChars (und ist nicht leer)?
 */
private static boolean hasOnly(String pText, String pChars)
  {
  if (pText == null || pText.length() == 0) return false;
  for (int i = 0; i < pText.length(); i++)
    {
    if (pChars.indexOf(pText.charAt(i)) < 0) return false;
    }
  return true;
  }
/**
 * Die Zeichen des Textes, die in pChars vorkommen.
 */
private static String filter(String pText, String pChars)
  {
  StringBuffer buffer = new StringBuffer();
  for (int i = 0; pText != null && i < pText.length(); i++)
    {
    if (pChars.indexOf(pText.charAt(i)) >= 0) buffer.append(pText.charAt(i));
    }
  return buffer.toString();
  }
public static boolean hasOnlyDigits(String pText)
  {
  return hasOnly(pText, "0123456789");
  }
public static boolean hasOnlyFloats(String pText)
  {
  return hasOnly(pText, "0123456789.");
  }
public static String getDigits(String pText)
  {
  return filter(pText, "0123456789");
  }
public static String getFloats(String pText)
  {
  return filter(pText, "0123456789.");
  }
  }
