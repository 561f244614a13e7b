/*
 * A surveyed or digitised point stored as one comma-separated line of 24 value columns.
 * parseOutLine builds a new PK from those columns by position, and appendDefToOutLine writes the
 * same fields back in the same order. getAttribute and setAttribute reach the same fields by
 * numeric attribute id, and pass unhandled ids to OList. Child lines of kind KS are attached
 * through addOutLine. Many fields use narrower types than their accessors (short, byte, float), so
 * setters cast and out-of-range or high-precision values do not come back unchanged.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;
import de.nordania.text.IFormat;

import java.util.Enumeration;

public final class PK extends OList implements EbeneArtElement, XYZElement, AngleElement {


	public static final int UNGENAU              = 0;
	public static final int DIGITALISIERT        = 1;
	public static final int GEMESSEN             = 2;
	public static final int FEST                 = 3;

	private String nr;
	/**
	 * Stored as a short; setArt and the constructors cast, so 70000 is kept as 4464 (70000 minus
	 * 65536).
	 */
	private short  art;

	private double x;
	private double y;
	private double z;


	private double winkel;

	/**
	 * The position and height status are bytes; setters cast, so a status of 200 reads back as
	 * -56.
	 */
	private byte   statL;
	private byte   statH;

	/**
	 * Offsets and size are floats, although their accessors take and return double, so
	 * setXOff(0.1) reads back as 0.10000000149011612.
	 */
	private float  xOff;
	private float  yOff;
	private float  size;

	private int    ansatz;
	private String datum;

	private boolean digTrafo;
	private boolean digDot;
	private boolean digAus;
	private boolean digRand;
	private boolean digSoll;
	private short   digGew;

	private float  zOff;

	/**
	 * Weights and control values are shorts, narrowed by their setters in the same way as art.
	 */
	private short  lGew;
	private short  hGew;
	private short  lCtrl;
	private short  hCtrl;

	public final int getIdentifier() { return Constants.PK; }

	public final int getMasterKey() { return Constants.P_KEY; }

	@Override
	public int getArt() {
		return art;
	}

	@Override
	public void setArt(final int art) {
		this.art = (short) art;
	}

	public String getName() {
		return nr;
	}

	public void setName(final String nr) {
		this.nr = nr;
	}

	@Override
	public double getX() {
		return x;
	}

	@Override
	public void setX(final double x) {
		this.x = x;
	}

	@Override
	public double getY() {
		return y;
	}

	@Override
	public void setY(final double y) {
		this.y = y;
	}

	@Override
	public double getZ() {
		return z;
	}

	@Override
	public void setZ(final double z) {
		this.z = z;
	}

	@Override
	public double getAngle() {
		return winkel;
	}

	@Override
	public void setAngle(final double winkel) {
		this.winkel = winkel;
	}

	public int getLageStatus() {
		return statL;
	}

	public void setLageStatus(final int status) {
		this.statL = (byte) status;
	}

	public int getHoeheStatus() {
		return statH;
	}

	public void setHoeheStatus(final int status) {
		this.statH = (byte) status;
	}

	public double getXOff() {
		return xOff;
	}

	public void setXOff(final double off) {
		this.xOff = (float) off;
	}

	public double getYOff() {
		return yOff;
	}

	public void setYOff(final double off) {
		this.yOff = (float) off;
	}

	public double getZOff() {
		return zOff;
	}

	public void setZOff(final double off) {
		this.zOff = (float) off;
	}

	public double getSize() {
		return size;
	}

	public void setSize(final double size) {
		this.size = (float) size;
	}

	public int getAnsatz() {
		return ansatz;
	}

	public void setAnsatz(final int ansatz) {
		this.ansatz = ansatz;
	}

	public String getDatum() {
		return datum;
	}

	public void setDatum(final String datum) {
		this.datum = datum;
	}

	public boolean isDigTrafo() {
		return digTrafo;
	}

	public void setDigTrafo(final boolean digTrafo) {
		this.digTrafo = digTrafo;
	}

	public boolean isDigDot() {
		return digDot;
	}

	public void setDigDot(final boolean digDot) {
		this.digDot = digDot;
	}

	public boolean isDigAus() {
		return digAus;
	}

	public void setDigAus(final boolean digAus) {
		this.digAus = digAus;
	}

	public boolean isDigRand() {
		return digRand;
	}

	public void setDigRand(final boolean digRand) {
		this.digRand = digRand;
	}

	public int getDigGew() {
		return digGew;
	}

	public void setDigGew(final int gew) {
		this.digGew = (short) gew;
	}

	public boolean isDigSoll() {
		return digSoll;
	}

	public void setDigSoll(final boolean digSoll) {
		this.digSoll = digSoll;
	}

	public int getLageGew() {
		return lGew;
	}

	public void setLageGew(final int gew) {
		this.lGew = (short) gew;
	}

	public int getHoeheGew() {
		return hGew;
	}

	public void setHoeheGew(final int gew) {
		this.hGew = (short) gew;
	}

	public int getLageCtrl() {
		return lCtrl;
	}

	public void setLageCtrl(final int ctrl) {
		this.lCtrl = (short) ctrl;
	}

	public int getHoeheCtrl() {
		return hCtrl;
	}

	public void setHoeheCtrl(final int ctrl) {
		this.hCtrl = (short) ctrl;
	}

	@Override
	public Object getAttribute(final int id) throws AttributeNotAvailableException {
		// Each handled id boxes the getter's value into a wrapper object. Any other id goes to the
		// superclass, which may throw AttributeNotAvailableException.
		switch (id) {
		case Constants.I_NAME:
			return getName();
		case Constants.I_ART:
			return new Integer(getArt());
		case Constants.I_X:
			return new Double(getX());
		case Constants.I_Y:
			return new Double(getY());
		case Constants.I_X_OFF:
			return new Double(getXOff());
		case Constants.I_Y_OFF:
			return new Double(getYOff());
		case Constants.I_L_STAT:
			return new Integer(getLageStatus());
		case Constants.I_L_GEW:
			return new Integer(getLageGew());
		case Constants.I_L_CTRL:
			return new Integer(getLageCtrl());
		case Constants.I_DIG_TRAFO:
			return new Boolean(isDigTrafo());
		case Constants.I_DIG_DOT:
			return new Boolean(isDigDot());
		case Constants.I_DIG_AUS:
			return new Boolean(isDigAus());
		case Constants.I_DIG_RAND:
			return new Boolean(isDigRand());
		case Constants.I_DIG_SOLL:
			return new Boolean(isDigSoll());
		case Constants.I_Z:
			return new Double(getZ());
		case Constants.I_Z_OFF:
			return new Double(getZOff());
		case Constants.I_H_STAT:
			return new Integer(getHoeheStatus());
		case Constants.I_H_GEW:
			return new Integer(getHoeheGew());
		case Constants.I_H_CTRL:
			return new Integer(getHoeheCtrl());
		case Constants.I_ANGLE:
			return new Double(getAngle());
		case Constants.I_SIZE:
			return new Double(getSize());
		case Constants.I_ANSATZ:
			return new Integer(getAnsatz());
		case Constants.I_DATUM:
			return getDatum();
		default:
			return super.getAttribute(id);
		}
	}

	@Override
	public void setAttribute(final int id, final Object value) throws AttributeNotAvailableException {
		// Values are converted by the Constants parse helpers and then go through the setters, so
		// the short, byte and float narrowing applies here as for direct calls.
		switch (id) {
		case Constants.I_NAME:
			setName(Constants.parseString(value));
			break;
		case Constants.I_ART:
			setArt(Constants.parseInt(value));
			break;
		case Constants.I_X:
			setX(Constants.parseDouble(value));
			break;
		case Constants.I_Y:
			setY(Constants.parseDouble(value));
			break;
		case Constants.I_X_OFF:
			setXOff(Constants.parseDouble(value));
			break;
		case Constants.I_Y_OFF:
			setYOff(Constants.parseDouble(value));
			break;
		case Constants.I_L_STAT:
			setLageStatus(Constants.parseInt(value));
			break;
		case Constants.I_L_GEW:
			setLageGew(Constants.parseInt(value));
			break;
		case Constants.I_L_CTRL:
			setLageCtrl(Constants.parseInt(value));
			break;
		case Constants.I_DIG_TRAFO:
			setDigTrafo(Constants.parseBoolean(value));
			break;
		case Constants.I_DIG_DOT:
			setDigDot(Constants.parseBoolean(value));
			break;
		case Constants.I_DIG_AUS:
			setDigAus(Constants.parseBoolean(value));
			break;
		case Constants.I_DIG_RAND:
			setDigRand(Constants.parseBoolean(value));
			break;
		case Constants.I_DIG_SOLL:
			setDigSoll(Constants.parseBoolean(value));
			break;
		case Constants.I_Z:
			setZ(Constants.parseDouble(value));
			break;
		case Constants.I_Z_OFF:
			setZOff(Constants.parseDouble(value));
			break;
		case Constants.I_H_STAT:
			setHoeheStatus(Constants.parseInt(value));
			break;
		case Constants.I_H_GEW:
			setHoeheGew(Constants.parseInt(value));
			break;
		case Constants.I_H_CTRL:
			setHoeheCtrl(Constants.parseInt(value));
			break;
		case Constants.I_ANGLE:
			setAngle(Constants.parseDouble(value));
			break;
		case Constants.I_SIZE:
			setSize(Constants.parseDouble(value));
			break;
		case Constants.I_ANSATZ:
			setAnsatz(Constants.parseInt(value));
			break;
		case Constants.I_DATUM:
			setDatum(Constants.parseString(value));
			break;
		default:
			super.setAttribute(id, value);
			break;
		}
	}

	/**
	 * Writes the key and then 24 comma-separated columns in the order parseOutLine reads them,
	 * from the name at column 0 to the height control at column 23, so a written line parses back
	 * into the same field values.
	 */
	@Override
	public final void appendDefToOutLine(final StringBuffer sb) {
		sb.append(getOutKey());
		// With a null or empty name, the first column holds the x and y pair formatted with f_3,
		// joined by a comma inside double quotes, so this column is never empty.
		sb.append((getName() == null) || (getName().length() == 0) ? "\"" + IFormat.f_3.format(getX()) + "," + IFormat.f_3.format(getY()) + "\"" : getName());

		sb.append(',');
		sb.append(getArt()); // ! eigentlich kein String !

		sb.append(',');
		sb.append(IFormat.f_4.format(getX()));

		sb.append(',');
		sb.append(IFormat.f_4.format(getY()));

		sb.append(',');
		// Zero is written as an empty column; parseOutLine skips empty columns and leaves the
		// field at its default 0, so z = 0 survives the round trip.
		if (getZ() != 0) {
			sb.append(IFormat.f_4.format(getZ()));
		}

		sb.append(',');
		// The angle is written even when it is zero, unlike z and the offsets.
		sb.append(IFormat.f_6.format(getAngle()));

		sb.append(',');
		sb.append(getLageStatus()); // ! eigentlich kein String !

		sb.append(',');
		sb.append(getHoeheStatus()); // ! eigentlich kein String !

		sb.append(',');
		if (getXOff() != 0) {
			sb.append(IFormat.f_4.format(getXOff()));
		}

		sb.append(',');
		if (getYOff() != 0) {
			sb.append(IFormat.f_4.format(getYOff()));
		}

		sb.append(',');
		if (getSize() != 0) {
			sb.append(IFormat.f_4.format(getSize()));
		}

		sb.append(',');
		// An ansatz of 0 gives an empty column, which parses back as 0.
		if (getAnsatz() != 0) {
			sb.append(getAnsatz()); // ! eigentlich kein String !
		}

		sb.append(',');
		// A null date gives an empty column, which parseOutLine skips, so the date stays null.
		if (getDatum() != null) {
			sb.append(getDatum());
		}

		sb.append(',');
		// Flags are written as 1 or 0; parseOutLine treats any nonzero integer as true.
		sb.append(isDigTrafo() ? 1 : 0);

		sb.append(',');
		// digDot is written as 1 or left empty; an empty column is skipped when parsing, so the
		// flag stays false.
		if (isDigDot()) {
			sb.append(1);
		}

		sb.append(',');
		sb.append(isDigAus() ? 1 : 0);

		sb.append(',');
		sb.append(isDigRand() ? 1 : 0);

		sb.append(',');
		// The digitising weight and the values after it are written even when they are 0.
		sb.append(getDigGew());

		sb.append(',');
		sb.append(isDigSoll() ? 1 : 0);

		sb.append(',');
		if (getZOff() != 0) {
			sb.append(IFormat.f_4.format(getZOff()));
		}

		sb.append(',');
		sb.append(getLageGew());

		sb.append(',');
		sb.append(getHoeheGew());

		sb.append(',');
		sb.append(getLageCtrl());

		sb.append(',');
		sb.append(getHoeheCtrl());
	}


	/**
	 * Only KS lines can be children of a point: each one is parsed by KS.parseOutLine and added to
	 * this list. Any other kind throws an Exception naming that kind and this point's out key.
	 */
	@Override
	public void addOutLine(final GeografOutLine ggLine) throws Exception {
		switch (ggLine.getKennung()) {
		case Constants.KS:
			addElement(KS.parseOutLine(ggLine));
			break;
		default:
			throw new Exception("Ungültigert Typ " + ggLine.getKennung()
					+ " beim Einfügen in Punkt: " + getOutKey());
		}
	}

	/**
	 * Takes the key from the line, then assigns each non-empty value by its column position.
	 */
	public static Element parseOutLine(final GeografOutLine ggLine) {
		final PK pk = new PK();
		pk.setKey(ggLine.getKey());

		int num = 0;
		// num is advanced in the loop header, so it still counts a column skipped by continue. An
		// empty column 5 leaves the angle at 0, and column 6 still sets the position status.
		for (final Enumeration en = ggLine.values(); en.hasMoreElements(); num++) {
			final String val = ((String) en.nextElement());
			if (val.length() == 0) {
				continue;
			}
			// Non-numeric text in a numeric column throws NumberFormatException from
			// Integer.parseInt or the Double constructor; columns after 23 are ignored.
			switch (num) {
			case 0:
				pk.setName(val);
				break; // IName
			case 1:
				pk.setArt(Integer.parseInt(val));
				break; // P_Art
			case 2:
				pk.setX(new Double(val));
				break; // IX_Koordinate
			case 3:
				pk.setY(new Double(val));
				break; // IY_Koordinate
			case 4:
				pk.setZ(new Double(val));
				break; // Z_Koordinate
			case 5:
				pk.setAngle(new Double(val));
				break; // IWinkel
			case 6:
				pk.setLageStatus(Integer.parseInt(val));
				break; // IS_Gemessen
			case 7:
				pk.setHoeheStatus((byte) Integer.parseInt(val));
				break; // IH_gemessen
			case 8:
				pk.setXOff(new Double(val));
				break; // IX_Offset
			case 9:
				pk.setYOff(new Double(val));
				break; // IY_Offset
			case 10:
				pk.setSize(new Double(val));
				break; // IGroesse
			case 11:
				pk.setAnsatz(Integer.parseInt(val));
				break; // IJahrgang
			case 12:
				pk.setDatum(val);
				break; // IDatum
			case 13:
				// Any nonzero integer sets the flag, so both 1 and 2 give true.
				pk.setDigTrafo(Integer.parseInt(val) != 0);
				break; // DigTrafo
			case 14:
				pk.setDigDot(Integer.parseInt(val) != 0);
				break; // DigDot
			case 15:
				pk.setDigAus(Integer.parseInt(val) != 0);
				break; // DigAus
			case 16:
				pk.setDigRand(Integer.parseInt(val) != 0);
				break; // DigRand
			case 17:
				pk.setDigGew(Integer.parseInt(val));
				break;
			// DigGew
			case 18:
				pk.setDigSoll(Integer.parseInt(val) != 0);
				break; // DigSoll
			case 19:
				pk.setZOff(new Double(val));
				break; // IZ_Offset
			case 20:
				pk.setLageGew(Integer.parseInt(val));
				break; // IS_Gewichtung
			case 21:
				pk.setHoeheGew(Integer.parseInt(val));
				break; // IH_Gewichtung
			case 22:
				pk.setLageCtrl(Integer.parseInt(val));
				break; // IS_Kontrolle
			case 23:
				pk.setHoeheCtrl(Integer.parseInt(val));
				break; // IH_Kontrolle
			default:
				break;
			}
		}

		return pk;
	}


	@Override
	protected String getContentString() {
		return getName();
	}




	/**
	 * The no-argument constructor gives an empty name, so appendDefToOutLine writes the quoted
	 * coordinate pair for such a point.
	 */
	public PK() {
		this("", 0, 0, 0, 0, 0);
	}
	

	public PK(double x, double y) {
		this("", x, y, 0, 0, 0);
	}

	public PK(String nr, double x, double y) {
		this(nr, x, y, 0, 0, 0);
	}
	
	public PK(String nr, double x, double y, int ebene, int art) {
		this(nr, x, y, 0, ebene, art);
	}
	
	/**
	 * The level goes through the inherited setEbene, while the other fields are assigned directly;
	 * art is narrowed to a short as in setArt.
	 */
	public PK(String nr, double x, double y, double z, int ebene, int art) {
		this.nr = nr;
		this.x = x;
		this.y = y;
		this.z = z;
		setEbene(ebene);
		this.art = (short) art;
	}

}
