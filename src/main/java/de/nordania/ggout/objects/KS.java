/*
 * Holds one KS sub-line: an ansatz number, digitised x/y/z, the "ver" x/y/z values, Lage and Hoehe
 * weight, status and "ent" values, two flags and a digGew value. parseOutLine reads the
 * comma-separated fields by position, and appendToOutLine writes them in the same sixteen
 * positions. The parent element's master key is passed to appendToOutLine and forwarded to
 * getOutKey. Keeping both methods on the same position order lets a line be parsed and written
 * again. getAttribute and setAttribute reach the same fields through attribute ids and hand
 * unknown ids to SubElement.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;
import de.nordania.text.IFormat;

import java.util.Enumeration;

/**
 * Die "KS" des GeoGraf-.OUT-Formates.
 *
 */
public final class KS extends SubElement
{
	private int ansatz;
	private double digY;
	private double digX;
	private double digZ;
	private double verY;
	private double verX;
	private double verZ;
	/**
	 * The six status, weight and ent values are bytes. Their int setters cast, so values outside
	 * -128..127 wrap; for example, 200 becomes -56.
	 */
	private byte lKlasse;
	private byte hKlasse;
	private byte lGew;
	private byte hGew;
	private byte lEnt;
	private byte hEnt;
	private boolean digTrafo;
	private boolean digAus;
	private double digGew;

	public final int getIdentifier ()
	{
		return Constants.KS;
	}

	/* Ab hier: Element-Implementationen begin */

	public int getAnsatz ()
	{
		return ansatz;
	}

	public void setAnsatz (int newValue)
	{
		ansatz = newValue;
	}

	public double getX ()
	{
		return digX;
	}

	public void setX (double newValue)
	{
		digX = newValue;
	}

	public double getY ()
	{
		return digY;
	}

	public void setY (double newValue)
	{
		digY = newValue;
	}

	public double getZ ()
	{
		return digZ;
	}

	public void setZ (double newValue)
	{
		digZ = newValue;
	}

	public double getXVer ()
	{
		return verX;
	}

	public void setXVer (double newValue)
	{
		verX = newValue;
	}

	public double getYVer ()
	{
		return verY;
	}

	public void setYVer (double newValue)
	{
		verY = newValue;
	}

	public double getZVer ()
	{
		return verZ;
	}

	public void setZVer (double newValue)
	{
		verZ = newValue;
	}

	public int getLageGew ()
	{
		return lGew;
	}

	public void setLageGew (int newValue)
	{
		lGew = (byte) newValue;
	}

	public int getHoeheGew ()
	{
		return hGew;
	}

	public void setHoeheGew (int newValue)
	{
		hGew = (byte) newValue;
	}

	public int getLageStatus ()
	{
		return lKlasse;
	}

	public void setLageStatus (int newValue)
	{
		lKlasse = (byte) newValue;
	}

	public int getHoeheStatus ()
	{
		return hKlasse;
	}

	public void setHoeheStatus (int newValue)
	{
		hKlasse = (byte) newValue;
	}

	public int getLageEnt ()
	{
		return lEnt;
	}

	public void setLageEnt (int newValue)
	{
		lEnt = (byte) newValue;
	}

	public int getHoeheEnt ()
	{
		return hEnt;
	}

	public void setHoeheEnt (int newValue)
	{
		hEnt = (byte) newValue;
	}

	public boolean isDigTrafo ()
	{
		return digTrafo;
	}

	public void setDigTrafo (boolean newValue)
	{
		digTrafo = newValue;
	}

	public boolean isDigAus ()
	{
		return digAus;
	}

	public void setDigAus (boolean newValue)
	{
		digAus = newValue;
	}

	public double getDigGew ()
	{
		return digGew;
	}

	public void setDigGew (double newValue)
	{
		digGew = newValue;
	}

	/**
	 * Each case returns a boxed copy of a primitive field. An id with no case here is resolved by
	 * SubElement.getAttribute.
	 */
	public Object getAttribute (int key) throws AttributeNotAvailableException
	{
		switch (key)
		{
		case Constants.I_X:
			return new Double (getX ());
		case Constants.I_Y:
			return new Double (getY ());
		case Constants.I_X_VER:
			return new Double (getXVer ());
		case Constants.I_Y_VER:
			return new Double (getYVer ());
		case Constants.I_L_STAT:
			return new Integer (getLageStatus ());
		case Constants.I_L_GEW:
			return new Integer (getLageGew ());
		case Constants.I_L_ENT:
			return new Integer (getLageEnt ());
		case Constants.I_DIG_GEW:
			return new Double (getDigGew ());
		case Constants.I_DIG_TRAFO:
			return new Boolean (isDigTrafo ());
		case Constants.I_DIG_AUS:
			return new Boolean (isDigAus ());
		case Constants.I_Z:
			return new Double (getZ ());
		case Constants.I_Z_VER:
			return new Double (getZVer ());
		case Constants.I_H_STAT:
			return new Integer (getHoeheStatus ());
		case Constants.I_H_GEW:
			return new Integer (getHoeheGew ());
		case Constants.I_H_ENT:
			return new Integer (getHoeheEnt ());
		case Constants.I_ANSATZ:
			return new Integer (getAnsatz ());
		}
		return super.getAttribute (key);
	}

	/**
	 * Values are converted with Constants.parseDouble, parseInt or parseBoolean, so any Object
	 * form those helpers accept can be passed.
	 */
	public void setAttribute (int key, Object value)
		throws AttributeNotAvailableException
	{
		switch (key)
		{
		case Constants.I_X:
			setX (Constants.parseDouble (value));
			break;
		case Constants.I_Y:
			setY (Constants.parseDouble (value));
			break;
		case Constants.I_X_VER:
			setXVer (Constants.parseDouble (value));
			break;
		case Constants.I_Y_VER:
			setYVer (Constants.parseDouble (value));
			break;
		case Constants.I_L_STAT:
			setLageStatus (Constants.parseInt (value));
			break;
		case Constants.I_L_GEW:
			setLageGew (Constants.parseInt (value));
			break;
		case Constants.I_L_ENT:
			setLageEnt (Constants.parseInt (value));
			break;
		case Constants.I_DIG_GEW:
			setDigGew (Constants.parseDouble (value));
			break;
		case Constants.I_DIG_TRAFO:
			setDigTrafo (Constants.parseBoolean (value));
			break;
		case Constants.I_DIG_AUS:
			setDigAus (Constants.parseBoolean (value));
			break;
		case Constants.I_Z:
			setZ (Constants.parseDouble (value));
			break;
		case Constants.I_Z_VER:
			setZVer (Constants.parseDouble (value));
			break;
		case Constants.I_H_STAT:
			setHoeheStatus (Constants.parseInt (value));
			break;
		case Constants.I_H_GEW:
			setHoeheGew (Constants.parseInt (value));
			break;
		case Constants.I_H_ENT:
			setHoeheEnt (Constants.parseInt (value));
			break;
		case Constants.I_ANSATZ:
			setAnsatz (Constants.parseInt (value));
			break;
		default:
			super.setAttribute (key, value);
		}
	}

	/* Ab hier: IElement-Implementationen begin */

	public void appendToOutLine (StringBuffer buf, int masterkey)
	{
		// Field order: 0 ansatz, 1 x, 2 y, 3 z, 4–6 ver x/y/z, 7–8 weights, 9–10 status, 11–12
		// ent, 13–14 flags, 15 digGew. This matches the switch cases in parseOutLine.
		buf.append (getOutKey (masterkey));
		buf.append (getAnsatz ());
		buf.append (',');
		buf.append (IFormat.f_4.format (getX ()));
		buf.append (',');
		buf.append (IFormat.f_4.format (getY ()));
		buf.append (',');
		// A zero z, ver or digGew value is written as an empty field. parseOutLine skips empty
		// fields and leaves the default 0.0, so the value reads back unchanged. x and y are always
		// written, even when zero.
		if (getZ () != 0.0)
			buf.append (IFormat.f_4.format (getZ ()));
		buf.append (',');
		if (getXVer () != 0.0)
			buf.append (IFormat.f_4.format (getXVer ()));
		buf.append (',');
		if (getYVer () != 0.0)
			buf.append (IFormat.f_4.format (getYVer ()));
		buf.append (',');
		if (getZVer () != 0.0)
			buf.append (IFormat.f_4.format (getZVer ()));
		buf.append (',');
		buf.append (getLageGew ());
		buf.append (',');
		buf.append (getHoeheGew ());
		buf.append (',');
		buf.append (getLageStatus ());
		buf.append (',');
		buf.append (getHoeheStatus ());
		buf.append (',');
		buf.append (getLageEnt ());
		buf.append (',');
		buf.append (getHoeheEnt ());
		buf.append (',');
		// Flags are written as '1' or '0'. parseOutLine treats any non-zero integer as true, so a
		// field of "2" is read as true and written back as "1".
		buf.append (isDigTrafo () ? '1' : '0');
		buf.append (',');
		buf.append (isDigAus () ? '1' : '0');
		buf.append (',');
		// digGew uses the f_6 formatter instead of f_4, and as the last field it gets no trailing
		// comma.
		if (getDigGew () != 0.0)
			buf.append (IFormat.f_6.format (getDigGew ()));
	}

	public static SubElement parseOutLine (GeografOutLine outline)
	{
		KS k = new KS ();
		String str;
		int n = 0;
		// n advances for empty fields too, so the later positions stay aligned when an optional
		// value is missing.
		for (Enumeration e = outline.values (); e.hasMoreElements (); n++)
		{
			str = (String) e.nextElement ();
			if (str.length () != 0)
				switch (n)
				{
				case 0:
					k.setAnsatz (Integer.parseInt (str));
					break;
				case 1:
					// new Double(str) is unboxed into setX(double). Text that is not a number
					// throws NumberFormatException, which this method does not catch.
					k.setX (new Double (str));
					break;
				case 2:
					k.setY (new Double (str));
					break;
				case 3:
					k.setZ (new Double (str));
					break;
				case 4:
					k.setXVer (new Double (str));
					break;
				case 5:
					k.setYVer (new Double (str));
					break;
				case 6:
					k.setZVer (new Double (str));
					break;
				case 7:
					k.setLageGew (Integer.parseInt (str));
					break;
				case 8:
					k.setHoeheGew (Integer.parseInt (str));
					break;
				case 9:
					k.setLageStatus (Integer.parseInt (str));
					break;
				case 10:
					k.setHoeheStatus (Integer.parseInt (str));
					break;
				case 11:
					k.setLageEnt (Integer.parseInt (str));
					break;
				case 12:
					k.setHoeheEnt (Integer.parseInt (str));
					break;
				case 13:
					k.setDigTrafo (Integer.parseInt (str) != 0);
					break;
				case 14:
					k.setDigAus (Integer.parseInt (str) != 0);
					break;
				case 15:
					k.setDigGew (new Double (str));
					break;
				}
		}
		return k;
	}

	/**
	 * The ansatz number in decimal serves as this element's display content.
	 */
	protected String getContentString ()
	{
		return Integer.toString (ansatz);
	}
}
