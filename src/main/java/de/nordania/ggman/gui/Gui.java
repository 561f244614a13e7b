package de.nordania.ggman.gui;

import de.nordania.ggman.PropertyReader;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

import java.awt.Component;
import java.io.IOException;

/**
 * Basisklasse von Eingabe-/Ausgabe-Elementen mit Speicherung...
 *
 *   'default (value)'
 *
 */

public abstract class Gui
  extends AbstractGui
  implements Value, PropertyReader
{

  /**
   * Konstante fuer den "Anonymen" Wert
   */
  public static final String UNKNOWN_VALUE = "UNBEKANNT";

  // -------------------------------------------------------------------------

  /**
   * Value entspricht dem 'default' Parameter des Elementes...
   */
  private Value defaultValue = null;

  /**
   * Choice subclasses call this only after the value converted and was added to their entries.
   */
  protected void setDefault(Value defaultValue)
  {
    this.defaultValue = defaultValue;
  }

  /**
   * May return null. Every getValueComponent checks for that first.
   */
  protected Value getDefault()
  {
    return defaultValue;
  }

  // -------------------------------------------------------------------------

  /**
   * Zugehoeriges Element in der GUI.
   */
  public Component getNameComponent()
  {
    // The name gets a trailing ":" here.
    return new java.awt.Label(getName()+":");
  }

  /**
   * Zugehoeriges Element in der GUI.
   */
  public abstract Component getValueComponent();

  // -------------------------------------------------------------------------

  /**
   * Hier wird der schlussendlich zurueckzugebende Wert ausgelesen
   *
   */
  protected abstract Value value()
    throws ValueSourceException;

  /** Basismethode. */
  public boolean booleanValue() throws ValueSourceException
  {
    // Each accessor calls value() afresh, so it reflects the component's current state.
    // Conversions follow the attribute type the subclass returns.
    return value().booleanValue();
  }

  /** Basismethode. */
  public long longValue() throws ValueSourceException
  {
    return value().longValue();
  }

  /** Basismethode. */
  public double doubleValue() throws ValueSourceException
  {
    return value().doubleValue();
  }

  /** Basismethode. */
  public String stringValue() throws ValueSourceException
  {
    return value().stringValue();
  }

  /** Basismethode. */
  public Object objectValue() throws ValueSourceException
  {
    return value().objectValue();
  }

  /** Basismethode. */
  public Value[] arrayValue() throws ValueSourceException
  {
    return value().arrayValue();
  }

  // -------------------------------------------------------------------------

  /**
   * setProperty ist erweitert um das Setzen von Parameter in
   * dieser Klasse...
   *
   *  'default = (<long>|<double>|<string>|<object>|<array>)'
   *
   */
  public void setProperty(String name, Object obj)
    throws IOException
  {
    // The default is stored as given, without type check. Choice subclasses intercept "default"
    // before this point.
    if (name.equals("default"))
    {
      try
      {
        // A non-Value argument becomes an IOException and the old default stays.
        defaultValue = (Value)obj;
      }
      catch (Exception ex)
      {
        throw new IOException(
          "ungültiger Inhalt des Parameters '"+name+"', Value erwartet");
      }
    }
    else
    {
      // Everything else goes to AbstractGui ("name", "spec" or error).
      super.setProperty(name, obj);
    }
  }

}
