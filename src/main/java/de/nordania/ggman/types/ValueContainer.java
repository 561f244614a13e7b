package de.nordania.ggman.types;

/**
 * Übergeordnete Definition der enthaltenen Elemente innerhalb eines Array oder
 * Vector.
 */
public interface ValueContainer {

  /**
   * Prüft ob das übergebene Object innerhalb des Arrays vorhanden ist.
   *
   * @param value Das zu prüfende Object
   * @return true bei Vorhandensein des Objects.
   */
  public boolean contains(Value value) throws ValueSourceException;

} // end of de.nordania.ggman.types.ValueContainer
