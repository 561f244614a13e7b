/*
 * A bare x/y coordinate used as a sub-element. parseOutLine reads column 0 into x and column 1
 * into y, and appendToOutLine writes them back after a key built for the given nesting depth. The
 * attribute methods map the X and Y ids to these fields and pass other ids to SubElement.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;
import de.nordania.text.IFormat;

import java.util.Enumeration;

public final class POS extends SubElement implements XYElement {

	private double x;
	private double y;
	
	public final int getIdentifier() { return Constants.POS; }

	public double getX() {
		return x;
	}

	public void setX(final double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(final double y) {
		this.y = y;
	}

	@Override
	public Object getAttribute(final int id) throws AttributeNotAvailableException {
		switch (id) {
		case Constants.I_X:
			return new Double(getX());
		case Constants.I_Y:
			return new Double(getY());
		default:
			return super.getAttribute(id);
		}
	}

	@Override
	public void setAttribute(final int id, final Object value) throws AttributeNotAvailableException {
		switch (id) {
		case Constants.I_X:
			setX(Constants.parseDouble(value));
			break;
		case Constants.I_Y:
			setY(Constants.parseDouble(value));
			break;
		default:
			super.setAttribute(id, value);
			break;
		}
	}

	public static SubElement parseOutLine(final GeografOutLine ggLine) {
		final POS pos = new POS();

		int num = 0;
		// Empty columns are skipped but still counted, so an empty first column leaves x at 0
		// while the second column still sets y.
		for (final Enumeration en = ggLine.values(); en.hasMoreElements(); num++) {
			final String val = ((String) en.nextElement());
			if (val.length() == 0) {
				continue;
			}
			switch (num) {
			case 0:
				pos.setX(new Double(val));
				break; // IX_Koordinate
			case 1:
				pos.setY(new Double(val));
				break; // IY_Koordinate
			default:
				break;
			}
		}
		return pos;
	}


	@Override
	public void appendToOutLine(final StringBuffer sb, final int depth) {
		sb.append(getOutKey(depth));
		// An x whose magnitude is 1E100 or more is written with e1 instead of f_4; for example,
		// 1E120 takes the e1 branch and -5 uses f_4.
		sb.append(Math.abs(getX()) >= 1E100 ? IFormat.e1.format(getX()) : IFormat.f_4.format(getX()));
		sb.append(',');
		sb.append(IFormat.f_4.format(getY()));
	}

	@Override
	protected String getContentString() {
		return new StringBuffer().append(IFormat.f_4.format(x)).append(",").append(IFormat.f_4.format(y)).toString();
	}


	public POS() {
		this(0, 0);
	}
	
	public POS(double x, double y) {
		super();
		this.x = x;
		this.y = y;
	}

}
