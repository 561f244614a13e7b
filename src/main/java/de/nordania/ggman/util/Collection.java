/*
 * Shared contract for value collections: clear, plus a restartable walk using hasMore, next and
 * reset.
 */
package de.nordania.ggman.util;

import de.nordania.ggman.types.ValueContainer;

public interface
Collection
extends ValueContainer
{

	void	clear();

	boolean	hasMore();
	Object	next();
	void	reset();

}
