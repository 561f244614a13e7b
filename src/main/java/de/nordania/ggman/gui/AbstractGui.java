package de.nordania.ggman.gui;

import de.nordania.ggman.PropertyReader;
import de.nordania.ggman.types.Value;

import java.awt.Component;
import java.io.IOException;

/**
 * Abstrakte Basisklasse aller GUI-Elemente.
 *
 * Diese Klasse bietet die grundlegenden Funktionen aller
 * GUI-Elemente, unabhaengig davon, ob diese einen Wert
 * liefern oder nicht.
 *
 */
public abstract class AbstractGui
  implements PropertyReader
{

  /**
   * Konstante fuer den "Anonymen" Namen
   */
  public static final String UNKNOWN_NAME = "UNBEKANNT";

  // --------------------------------------------------------------------------

  /**
   * Laufende Nummer des Elementes.
   */
  private static int guiCount = 0;

  /**
   * Reset des 'guiCounters'.
   *
   */
  public static void resetID()
  {
    // Numbering restarts so the next element built gets 1 again. Elements that already exist keep
    // their numbers, so numbers can repeat after a reset.
    guiCount = 0;
  }

  // --------------------------------------------------------------------------

  /**
   * Laufende Nummer des Elementes.
   */
  private int guiNr;

  // --------------------------------------------------------------------------

  /**
   * Name der Variablen.
   */
  private String name = null;

  /**
   * Name der Variablen.
   */
  protected String getName()
  {
    // An unset name reads as UNKNOWN_NAME, so labels built from it never show "null".
    return (name != null ? name : UNKNOWN_NAME);
  }

  /**
   * Zugehoeriges Element in der GUI.
   */
  public abstract Component getNameComponent();

  // --------------------------------------------------------------------------

  /**
   * Schema-Spezifikation.
   */
  private String spec = null;

  private Value defaultValue = null;

  // --------------------------------------------------------------------------

  /**
   * Basis setProperty-Methode, die von allen Elementen und daher auch
   * von deren Vortypen Void, Long, Double, String und Object zur Erzielung
   * einer einheitlichen Programmierumgebung verwendet wird.
   *
   * Jedes Element versteht daher immer den Aufruf
   * setProperty("name", "<irgendwas>") bzw. setProperty("spec", "<irgendwas>");
   *
   */
  public void setProperty(String name, Object obj)
    throws IOException
  {
    // Only "name" and "spec" are handled here. Subclasses test their own keys first and pass the
    // rest up, so any key nobody knows ends as an IOException.
    if (name.equals("name"))
    {
      try
      {
        // A non-Value argument, or one whose stringValue fails, becomes an IOException and the old
        // name stays.
        this.name = ((Value)obj).stringValue();
      }
      catch (Exception ex)
      {
        throw new IOException(
          "ungültiger Inhalt des Parameters '"+name+"', StringValue erwartet");
      }
    }
    else if (name.equals("spec"))
    {
      // TODO: das muss ausgewertet werden
      try
      {
        this.spec = ((Value)obj).stringValue();
      }
      catch (Exception ex)
      {
        throw new IOException(
          "ungültiger Inhalt des Parameters '"+name+"', StringValue erwartet");
      }
    }
    else
    {
      throw new IOException(
        "unbekannter Parameter '"+name+"'");
    }
  }

  // --------------------------------------------------------------------------

  /**
   * Methoden zur besseren Lesbarkeit im Trace.
   */
  public String toString()
  {
    // This gives e.g. "de.nordania.ggman.gui.StringField@3(Pfad)". The bracket part uses the raw
    // field and is left out while no name is set.
    StringBuffer buf = new StringBuffer(80);
    buf.append(this.getClass().getName());
    buf.append('@');
    buf.append(guiNr);
    if (name != null)
    {
      buf.append('(');
      buf.append(name);
      buf.append(')');
    }
    return buf.toString();
  }

  // --------------------------------------------------------------------------

  /**
   * Konstruktor
   */
  protected AbstractGui()
  {
    // Pre-increment, so the first element after start or reset is numbered 1.
    this.guiNr = ++guiCount;
  }

}
