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
		return 0x70;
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
		// Narrowed to byte, like the other weight, status and Ent setters: values outside
		// -128..127 wrap, e.g. 200 becomes -56.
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
	 * Each attribute key maps to one getter; unknown keys go to the superclass. Numbers and flags
	 * are returned boxed.
	 */
	public Object getAttribute (int key) throws AttributeNotAvailableException
	{
		switch (key)
		{
		case 2001:
			return new Double (getX ());
		case 2002:
			return new Double (getY ());
		case 2201:
			return new Double (getXVer ());
		case 2202:
			return new Double (getYVer ());
		case 2501:
			return new Integer (getLageStatus ());
		case 2601:
			return new Integer (getLageGew ());
		case 2604:
			return new Integer (getLageEnt ());
		case 2701:
			return new Double (getDigGew ());
		case 2901:
			return new Boolean (isDigTrafo ());
		case 2903:
			return new Boolean (isDigAus ());
		case 3001:
			return new Double (getZ ());
		case 3201:
			return new Double (getZVer ());
		case 3501:
			return new Integer (getHoeheStatus ());
		case 3601:
			return new Integer (getHoeheGew ());
		case 3604:
			return new Integer (getHoeheEnt ());
		case 9001:
			return new Integer (getAnsatz ());
		}
		return super.getAttribute (key);
	}

	/**
	 * Uses the same keys as getAttribute; values pass through the Constants parsers before the
	 * setters narrow them.
	 */
	public void setAttribute (int key, Object value)
		throws AttributeNotAvailableException
	{
		switch (key)
		{
		case 2001:
			setX (Constants.parseDouble (value));
			break;
		case 2002:
			setY (Constants.parseDouble (value));
			break;
		case 2201:
			setXVer (Constants.parseDouble (value));
			break;
		case 2202:
			setYVer (Constants.parseDouble (value));
			break;
		case 2501:
			setLageStatus (Constants.parseInt (value));
			break;
		case 2601:
			setLageGew (Constants.parseInt (value));
			break;
		case 2604:
			setLageEnt (Constants.parseInt (value));
			break;
		case 2701:
			setDigGew (Constants.parseDouble (value));
			break;
		case 2901:
			setDigTrafo (Constants.parseBoolean (value));
			break;
		case 2903:
			setDigAus (Constants.parseBoolean (value));
			break;
		case 3001:
			setZ (Constants.parseDouble (value));
			break;
		case 3201:
			setZVer (Constants.parseDouble (value));
			break;
		case 3501:
			setHoeheStatus (Constants.parseInt (value));
			break;
		case 3601:
			setHoeheGew (Constants.parseInt (value));
			break;
		case 3604:
			setHoeheEnt (Constants.parseInt (value));
			break;
		case 9001:
			setAnsatz (Constants.parseInt (value));
			break;
		default:
			super.setAttribute (key, value);
		}
	}

	/* Ab hier: IElement-Implementationen begin */

	public void appendToOutLine (StringBuffer buf, int masterkey)
	{
		// Field order here must match the indices in parseOutLine: ansatz, X, Y, Z, three Ver
		// values, the byte fields, both flags, then DigGew.
		buf.append (getOutKey (masterkey));
		buf.append (getAnsatz ());
		buf.append (',');
		buf.append (IFormat.f_4.format (getX ()));
		buf.append (',');
		buf.append (IFormat.f_4.format (getY ()));
		buf.append (',');
		// A zero Z is written as an empty field, and parseOutLine leaves 0 for an empty field, so
		// zero survives a round trip. X and Y are always written.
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
		// Flags are written as 1 or 0; on reading, any nonzero integer counts as true.
		buf.append (isDigTrafo () ? '1' : '0');
		buf.append (',');
		buf.append (isDigAus () ? '1' : '0');
		buf.append (',');
		// Last field; when DigGew is zero the line ends with a trailing comma.
		if (getDigGew () != 0.0)
			buf.append (IFormat.f_6.format (getDigGew ()));
	}

	/**
	 * Reads fields by position 0 to 15; further fields are ignored. A malformed number throws
	 * NumberFormatException and no KS is returned.
	 */
	public static SubElement parseOutLine (GeografOutLine outline)
	{
		KS k = new KS ();
		String str;
		int n = 0;
		for (Enumeration e = outline.values (); e.hasMoreElements (); n++)
		{
			str = (String) e.nextElement ();
			// Empty fields are skipped, so their values stay at the defaults of 0 and false.
			if (str.length () != 0)
				switch (n)
				{
				case 0:
					k.setAnsatz (Integer.parseInt (str));
					break;
				case 1:
					// The new Double is unboxed for setX; text that is not a number throws
					// NumberFormatException.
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

	protected String getContentString ()
	{
		return Integer.toString (ansatz);
	}
}
