/*
 * A vector element that adds an art, a spacing, an angle and a sub-type to the coordinates held by
 * DVector. parseOutLine reads these four from value columns 0 to 3, and appendDefToOutLine writes
 * them after the key. The attribute methods route the art, angle, size and sub-type ids to these
 * fields before deferring to DVector; the size accessors read and write the spacing.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;
import de.nordania.text.IFormat;

import java.util.Enumeration;

public class SC extends DVector implements EbeneArtElement,
		AngleElement, SizeElement {

	/**
	 * Art, sub-type and spacing use narrow types and the setters cast, so setSubTyp(200) reads
	 * back -56 and setSize(0.1) reads back 0.10000000149011612.
	 */
	protected short art;
	protected float abstand;
	protected double winkel;
	protected byte subTyp;

	public int getIdentifier() {
		return Constants.SC;
	}

	public final int getMasterKey() {
		return Constants.S_KEY;
	}

	@Override
	public int getArt() {
		return art;
	}

	@Override
	public void setArt(final int art) {
		this.art = (short) art;
	}

	@Override
	public double getSize() {
		return abstand;
	}

	@Override
	public void setSize(final double size) {
		this.abstand = (float) size;
	}

	@Override
	public double getAngle() {
		return winkel;
	}

	@Override
	public void setAngle(final double winkel) {
		this.winkel = winkel;
	}

	public int getSubTyp() {
		return subTyp;
	}

	public void setSubTyp(final int subTyp) {
		this.subTyp = (byte) subTyp;
	}

	@Override
	public int outLineColumns() {
		return 6;
	}

	@Override
	public Object getAttribute(final int id) throws AttributeNotAvailableException {
		switch (id) {
		case Constants.I_ART:
			return new Integer(getArt());
		case Constants.I_ANGLE:
			return new Double(getAngle());
		case Constants.I_SIZE:
			return new Double(getSize());
		case Constants.I_SUB_TYP:
			return new Integer(getSubTyp());
		default:
			return super.getAttribute(id);
		}
	}

	@Override
	public void setAttribute(final int id, final Object value) throws AttributeNotAvailableException {
		switch (id) {
		case Constants.I_ART:
			setArt(Constants.parseInt(value));
			break;
		case Constants.I_ANGLE:
			setAngle(Constants.parseDouble(value));
			break;
		case Constants.I_SIZE:
			setSize(Constants.parseDouble(value));
			break;
		case Constants.I_SUB_TYP:
			setSubTyp(Constants.parseInt(value));
			break;
		default:
			super.setAttribute(id, value);
			break;
		}
	}

	/**
	 * Writes the key and then art, the spacing with f_4, the angle with f_6 and the sub-type, in
	 * the column order parseOutLine reads.
	 */
	@Override
	public void appendDefToOutLine(final StringBuffer sb) {

		sb.append(getOutKey());
		sb.append(art);
		sb.append(',');
		sb.append(IFormat.f_4.format(abstand));
		sb.append(',');
		sb.append(IFormat.f_6.format(winkel));
		sb.append(',');
		sb.append(subTyp);
		sb.append(',');
	}

	public static Element parseOutLine(final GeografOutLine ggLine) {
		final SC sc = new SC();
		sc.setKey(ggLine.getKey());

		int num = 0;
		// Empty columns are skipped but still counted, so an empty spacing column leaves abstand
		// at 0 and the angle is still read from column 2.
		for (final Enumeration en = ggLine.values(); en.hasMoreElements(); num++) {
			final String val = ((String) en.nextElement());
			if (val.length() == 0) {
				continue;
			}
			switch (num) {
			case 0:
				sc.art = (short) Integer.parseInt(val);
				break; // P_Art
			case 1:
				sc.abstand = new Float(val);
				break; // IGroesse
			case 2:
				sc.winkel = new Double(val);
				break; // IWinkel
			case 3:
				sc.subTyp = (byte) Integer.parseInt(val);
				break; // ISTyp
			default:
				break;
			}
		}
		return sc;
	}

	@Override
	protected String getContentString() {
		// Gives the level, a colon, the art, and size() in brackets; for example, level 3, art 12
		// and size() 5 give 3:12[5].
		return new StringBuffer().append(getEbene()).append(":").append(
				getArt()).append("[").append(size()).append("]").toString();
	}


	public SC() {
		super(4);
	}
}
