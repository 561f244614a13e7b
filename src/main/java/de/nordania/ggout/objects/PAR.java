/*
 * Holds a parameter line as its raw value string and writes that string back unchanged after the
 * out key.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

/**
 * Parameterzeile mit unverarbeitetem Inhalt.
 */
public final class PAR extends ParameterElement {

  // ------------------------------------------------------------------------
  // Object
  // ------------------------------------------------------------------------

  @Override
  public final int getIdentifier() {
    return Constants.PAR;
  }

  /**
   * Die Attribute des Objektes.
   */
  private String content;

  // ------------------------------------------------------------------------
  // SuperElement
  // ------------------------------------------------------------------------

  public static Element parseOutLine(GeografOutLine outLine) {
    PAR ele = new PAR();
    // Nothing is split or parsed here; an instance made any other way has null content, which
    // toOutLine writes as the text null.
    ele.content = outLine.getValueString();
    return ele;
  }

  @Override
  public String toOutLine() {
    StringBuffer buffer = new StringBuffer(50);

    buffer.append(getOutKey());
    buffer.append(content);

    return buffer.toString();
  }

  @Override
  protected String getContentString() {
    return this.content;
  }
}
