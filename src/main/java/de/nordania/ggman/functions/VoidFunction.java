/*
 * Base for functions run through call for their effect, with no result value.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.types.Void;

public abstract class VoidFunction extends AbstractFunction
  implements Void
{
  public abstract void call ( ) throws FunctionCallException;
}
