/*
 * Holds the whole value string of one outline line as text, which setText can replace.
 * parseOutLine fills it, and appendToOutLine writes it back after the key from getOutKey.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

public final class TX extends SubElement 
{
  private String text;

  public final int getIdentifier()
  {
    return Constants.TX;
  }

  public String getText() { return text; }

  public void setText(String text)
  {
    this.text = text;
  }

  public static SubElement parseOutLine(GeografOutLine out)
  {
    TX element = new TX();

    element.text = out.getValueString();

    return element;
  }

  public void appendToOutLine(StringBuffer out, int key)
  {
    out.append(getOutKey(key));

    out.append(this.text);
  }

  protected String getContentString()
  {
   return text;
  }
}
