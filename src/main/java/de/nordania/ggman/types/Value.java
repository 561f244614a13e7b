package de.nordania.ggman.types;

/**
 * Schnittstelle zum Setzen und Auslesen der Attribute und Objekte.
 */
public interface Value extends Type {

  /**
   * Each accessor converts the value or throws ValueSourceException when it has no such form.
   */
  public boolean booleanValue() throws ValueSourceException;

  public long longValue() throws ValueSourceException;

  public double doubleValue() throws ValueSourceException;

  public String stringValue() throws ValueSourceException;

  public Object objectValue() throws ValueSourceException;

  public Value[] arrayValue() throws ValueSourceException;

} // end of de.nordania.ggman.types.Value
