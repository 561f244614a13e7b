/*
 * Unchecked exception the setParameters methods throw for a wrong parameter count.
 */
package de.nordania.ggman.functions;

public class IllegalArgumentCountException extends IllegalArgumentException
{
public IllegalArgumentCountException(String s)
{
    super(s);
}
}
