package de.nordania.ggman.types;

/**
 * Rückgabe kein Werte.
 */
public interface Void extends Type {

  /**
   * Runs only for its effects and may throw any exception.
   */
  public void call() throws Exception;

} // end of de.nordania.ggman.types.Void
