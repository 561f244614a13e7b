package de.nordania.ggman.factories;

/**
 * MultiFactory calls setExecute(i) before each pass, for i = 0 to executeCount() - 1. A count of 0
 * means no pass, though the factory is still initialised and closed.
 */
public interface MultiExecute {

	/**
	* liefert die Anzahl, wie oft der Vorgang durchlaufen werden soll
	*/
	public int executeCount();

	/**
	* setzt den index
	*
	* @param index
	*		index der Abarbeitung (0 bis execute Count - 1)
	*/
	public void setExecute(int index);
}
