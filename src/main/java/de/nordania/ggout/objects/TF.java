/*
 * Holds the whole value string of one outline line as text, which has no setter. parseOutLine
 * fills it, and appendToOutLine writes it back after the key from getOutKey.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

public final class TF extends SubElement {
  private String text;

  public final int getIdentifier()
  {
    return Constants.TF;
  }

  public String getText() { return text; }

  public static SubElement parseOutLine(GeografOutLine out)
  {
    TF element = new TF();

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
