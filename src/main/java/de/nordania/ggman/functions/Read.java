/*
 * Returns whatever read() yields on the InputFile held by the single argument, and raises a
 * ValueSourceException for any other object.
 */
package de.nordania.ggman.functions;

import de.nordania.ggman.files.InputFile;
import de.nordania.ggman.types.Value;
import de.nordania.ggman.types.ValueSourceException;

/**
 * Reads from the input file given as the only parameter.<br>
 * <br>
 * Use this function as:<br>
 * <br>
 * read(myFile)
 */

public class Read extends StringFunction
{
  public void setParameters(Object[] parameters) throws IllegalArgumentCountException, IllegalArgumentException
  {
    int len = parameters.length;

    if (len != 1)
    {
      throw new IllegalArgumentCountException(this + "{" + len + "}");
    }

    super.setParameters(parameters);
  }

  public String stringValue() throws ValueSourceException
  {
    // objectValue() is called twice: once here for the type test and again for the read. A null
    // object value fails the test and lands in the error branch.
    if (((Value)this.parameters[0]).objectValue() instanceof InputFile)
    {
      return ((InputFile) ((Value)this.parameters[0]).objectValue()).read();
    }
    else
    {
      throw new ValueSourceException(this + "{Parameter 1 hat unerwarteten Wert, File erwartet}");
    }
  }
}
