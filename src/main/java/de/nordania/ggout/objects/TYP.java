/*
 * Keeps the value string of one outline line under the name typ, read and replaced through getTyp
 * and setTyp. toOutLine rebuilds the line as the key from getOutKey followed by that string, in a
 * buffer sized 50 that grows when needed.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

public final class TYP extends ParameterElement {
  private String content;

  public final int getIdentifier()
  {
    return Constants.TYP;
  }

  public String getTyp()
  {
    return content;
  }

  public void setTyp(String typ)
  {
    this.content = typ;
  }

  public static Element parseOutLine(GeografOutLine out)
  {
    TYP element = new TYP();

    element.content = out.getValueString();


    return element;
  }

  public String toOutLine()
  {
    StringBuffer out = new StringBuffer(50);

    out.append(getOutKey());

    out.append(this.content);
    return out.toString();
  }

  protected String getContentString()
  {
  	 return content;
  }
}
