/*
 * A worker that takes a file value and the data to write before it runs.
 */
package de.nordania.ggman.writer;

import de.nordania.ggman.Worker;
import de.nordania.ggman.data.Data;
import de.nordania.ggman.types.Value;

public interface Writer
extends Worker
{

  public void setFileValue(Value v);

  public void setData(Data d);

}
