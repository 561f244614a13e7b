/*
 * Keeps a line's whole value string unparsed: parseOutLine stores it, and toOutLine writes it back
 * after the key, so the content round-trips unchanged.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

public final class PRJ extends ParameterElement {

	private String content;

	public final int getIdentifier() { return Constants.PRJ; }

	public static Element parseOutLine(final GeografOutLine ggLine) {
		PRJ prj = new PRJ();

		prj.content = ggLine.getValueString();

		return prj;
	}

	public String toOutLine() {
		StringBuffer sb = new StringBuffer(50);
		sb.append(getOutKey());
		sb.append(content);
		return sb.toString();
	}


	@Override
	protected String getContentString() {
		return content;
	}


}
