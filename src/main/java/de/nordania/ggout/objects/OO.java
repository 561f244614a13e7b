/*
 * Holds one OO point-object line: name, art, x and y, typ, datum, ansatz, x/y offsets, Lage status
 * and an ober-object number. Name, art, typ and datum are reached through the OOX accessors.
 * parseOutLine reads the fields by position and removes quotes around the name. appendDefToOutLine
 * writes the same positions and quotes the name. All constructors chain to the six-argument one,
 * which sets the Lage status to 2 and the ober object to 0.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;
import de.nordania.text.IFormat;

import java.util.Enumeration;

/**
 * Die "OO"-Zeile des GeoGraf-.OUT-Formates.
 */
public class OO extends OOX implements XYElement
{
	/**
	 * statl starts at 2. appendDefToOutLine writes an empty field for 2, and parseOutLine skips
	 * empty fields, so the 2 is kept when the line is read back.
	 */
	private byte statl;
	private int ansatz, ober;

	/**
	 * Protected, so subclasses can read and set the coordinates directly.
	 */
	protected double x, y;

	/**
	 * Offsets are floats; their double setters narrow the value.
	 */
	private float xOff, yOff;

	public final int getIdentifier ()
	{
		return Constants.OO;
	}

	/* Ab hier: XYElement-Implementationen begin */

	public double getX ()
	{
		return x;
	}

	public void setX (double newValue)
	{
		x = newValue;
	}

	public double getY ()
	{
		return y;
	}

	public void setY (double newValue)
	{
		y = newValue;
	}

	public double getXOff ()
	{
		return xOff;
	}

	public void setXOff (double newValue)
	{
		xOff = (float) newValue;
	}

	public double getYOff ()
	{
		return yOff;
	}

	public void setYOff (double newValue)
	{
		yOff = (float) newValue;
	}

	public int getAnsatz ()
	{
		return ansatz;
	}

	public void setAnsatz (int newValue)
	{
		ansatz = newValue;
	}

	public int getLageStatus ()
	{
		return statl;
	}

	public void setLageStatus (int newValue)
	{
		statl = (byte) newValue;
	}

	public int getOberObject ()
	{
		return ober;
	}

	public void setOberObject (int newValue)
	{
		ober = newValue;
	}

	/* Ab hier: Element-Methoden */

	public Object getAttribute (int key) throws AttributeNotAvailableException
	{
		switch (key)
		{
		case Constants.I_X:
			return new Double (getX ());
		case Constants.I_Y:
			return new Double (getY ());
		case Constants.I_X_OFF:
			return new Double (getXOff ());
		case Constants.I_Y_OFF:
			return new Double (getYOff ());
		case Constants.I_L_STAT:
			return new Integer (getLageStatus ());
		case Constants.I_ANSATZ:
			return new Integer (getAnsatz ());
		case Constants.I_OBEROBJEKT:
			return new Integer (getOberObject ());
		}
		return super.getAttribute (key);
	}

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
		case Constants.I_X_OFF:
			setXOff (Constants.parseDouble (value));
			break;
		case Constants.I_Y_OFF:
			setYOff (Constants.parseDouble (value));
			break;
		case Constants.I_L_STAT:
			setLageStatus (Constants.parseInt (value));
			break;
		case Constants.I_ANSATZ:
			setAnsatz (Constants.parseInt (value));
			break;
		case Constants.I_OBEROBJEKT:
			setOberObject (Constants.parseInt (value));
			break;
		default:
			super.setAttribute (key, value);
		}
	}

	/* Ab hier: IElement-Methoden */

	public static Element parseOutLine (GeografOutLine outline)
	{
		OO oo = new OO ();
		oo.setKey (outline.getKey ());
		String str;
		int n = 0;
		// n advances on empty fields too, so each value keeps its position.
		for (Enumeration e = outline.values (); e.hasMoreElements (); n++)
		{
			str = (String) e.nextElement ();
			if (str.length () != 0)
				switch (n)
				{
				case 0:
					// Name ggf. ohne umschließende Anführungszeichen
					if (str.startsWith ("\"") && str.endsWith ("\""))
						str = str.substring (1, str.length () - 1);
					oo.setName (str);
					break;
				case 1:
					oo.setArt (Integer.parseInt (str));
					break;
				case 2:
					oo.setX (new Double (str));
					break;
				case 3:
					oo.setY (new Double (str));
					break;
				case 4:
					oo.setTyp (Integer.parseInt (str));
					break;
				case 5:
					oo.setDatum (str);
					break;
				case 6:
					oo.setAnsatz (Integer.parseInt (str));
					break;
				case 7:
					oo.setXOff (new Double (str));
					break;
				case 8:
					oo.setYOff (new Double (str));
					break;
				case 9:
					oo.setLageStatus (Integer.parseInt (str));
					break;
				case 10:
					oo.setOberObject (Integer.parseInt (str));
					break;
				}
		}
		return oo;
	}

	public void appendDefToOutLine (StringBuffer buf)
	{
		buf.append (getOutKey ());
		String name = getName ();
		// A null name gives an empty field. Any other name, the empty default included, is quoted,
		// and case 0 of parseOutLine strips those quotes again.
		if (name == null)
			name = "";
		else
			name = "\"" + name + "\"";
		buf.append (name);
		buf.append (',');

		buf.append (getArt ());
		buf.append (',');
		buf.append (IFormat.f_4.format (getX ()));
		buf.append (',');
		buf.append (IFormat.f_4.format (getY ()));
		buf.append (',');
		buf.append (getTyp ());
		buf.append (',');
		if (getDatum () != null)
			buf.append (getDatum ());
		buf.append (',');
		// A zero ansatz is written as an empty field, which parseOutLine reads back as the default
		// 0.
		if (getAnsatz () != 0)
			buf.append (getAnsatz ());
		buf.append (',');
		// Non-zero offsets are appended unformatted, as the widened float value.
		if (getXOff () != 0.0)
			buf.append (getXOff ());
		buf.append (',');
		if (getYOff () != 0.0)
			buf.append (getYOff ());
		buf.append (',');
		if (getLageStatus () != 2)
			buf.append (getLageStatus ());
		buf.append (',');

		// The ober object is always written, even when 0. It is the last field, so no trailing
		// comma follows.
		buf.append (getOberObject ());
	}

	public OO ()
	{
		this ("", 0.0, 0.0, 0, 0, 0);
	}

	public OO (double x, double y)
	{
		this ("", x, y, 0, 0, 0);
	}

	public OO (String name, double x, double y, int ansatz, int art)
	{
		this (name, x, y, ansatz, art, 0);
	}

	public OO (String name, double x, double y, int ansatz, int art, int typ)
	{
		super (name, ansatz, art, typ);

		this.x = x;
		this.y = y;

		statl = 2;
		ober = 0;
	}
}
