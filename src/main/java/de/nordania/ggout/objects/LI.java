/*
 * Holds one LI line joining two named points nr1 and nr2, with an art, two radii, a value a, two
 * pattern flags, a width and a pattern distance. parseOutLine copies the outline's key and reads
 * fields 0 to 10 by position, skipping field 9. appendToOutLine writes the same positions and
 * leaves field 9 empty. setRef1 and setRef2 store a numeric reference as a "#hex#" name, and both
 * are written like any other name. The constructors default to empty names, ebene 0 and art 0.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;
import de.nordania.text.IFormat;

import java.util.Enumeration;

/**
 * Das "LI" des GeoGraf-.OUT-Formates.
 *
 */
public final class LI extends SingleElement implements EbeneArtElement,
	SizeElement
{
	private String nr1;
	private String nr2;
	private short art;
	private double radius1;
	private double radius2;
	private double a;
	private boolean umdrehen;
	private boolean richtung;
	/**
	 * Width and pattern distance are floats, so their double setters lose precision; for example,
	 * 0.1 is read back as 0.10000000149011612.
	 */
	private float breite;
	private float patOff;

	public LI ()
	{
		this ("", "", 0, 0);
	}

	public LI (String nr1, String nr2)
	{
		this (nr1, nr2, 0, 0);
	}

	/**
	 * ebene goes through the superclass's setEbene; art is narrowed to a short like in setArt.
	 */
	public LI (String nr1, String nr2, int ebene, int art)
	{
		super ();
		this.nr1 = nr1;
		this.nr2 = nr2;
		setEbene (ebene);
		this.art = (short) art;
	}

	public final int getIdentifier ()
	{
		return Constants.LI;
	}

	/* Ab hier: Element-Implementationen begin */

	public final int getMasterKey ()
	{
		return Constants.L_KEY;
	}

	public String getName1 ()
	{
		return nr1;
	}

	public void setName1 (String newValue)
	{
		nr1 = newValue;
	}

	public void setRef1 (int newValue)
	{
		// For example, setRef1(255) sets nr1 to "#ff#".
		nr1 = "#" + Integer.toString (newValue, 16) + "#";
	}

	public String getName2 ()
	{
		return nr2;
	}

	public void setName2 (String newValue)
	{
		nr2 = newValue;
	}

	public void setRef2 (int newValue)
	{
		nr2 = "#" + Integer.toString (newValue, 16) + "#";
	}

	public int getArt ()
	{
		return art;
	}

	public void setArt (int newValue)
	{
		art = (short) newValue;
	}

	public double getRadius1 ()
	{
		return radius1;
	}

	public void setRadius1 (double newValue)
	{
		radius1 = newValue;
	}

	public double getRadius2 ()
	{
		return radius2;
	}

	public void setRadius2 (double newValue)
	{
		radius2 = newValue;
	}

	public double getA ()
	{
		return a;
	}

	public void setA (double newValue)
	{
		a = newValue;
	}

	public boolean isPatternSideChange ()
	{
		return umdrehen;
	}

	public void setPatternSideChange (boolean newValue)
	{
		umdrehen = newValue;
	}

	public boolean isPatternStartChange ()
	{
		return richtung;
	}

	public void setPatternStartChange (boolean newValue)
	{
		richtung = newValue;
	}

	public double getSize ()
	{
		return breite;
	}

	public void setSize (double newValue)
	{
		breite = (float) newValue;
	}

	public double getPatternDist ()
	{
		return patOff;
	}

	public void setPatternDist (final double newValue)
	{
		patOff = (float) newValue;
	}

	public Object getAttribute (int key) throws AttributeNotAvailableException
	{
		switch (key)
		{
		case Constants.I_NAME1:
			return getName1 ();
		case Constants.I_NAME2:
			return getName2 ();
		case Constants.I_ART:
			return new Integer (getArt ());
		case Constants.I_SIZE:
			return new Double (getSize ());
		case Constants.I_R1:
			return new Double (getRadius1 ());
		case Constants.I_R2:
			return new Double (getRadius2 ());
		case Constants.I_A:
			return new Double (getA ());
		case Constants.I_PAT_SIDE:
			return new Boolean (isPatternSideChange ());
		case Constants.I_PAT_START:
			return new Boolean (isPatternStartChange ());
		case Constants.I_PAT_DIST:
			return new Double (getPatternDist ());
		}
		return super.getAttribute (key);
	}

	public void setAttribute (int key, Object value)
		throws AttributeNotAvailableException
	{
		switch (key)
		{
		case Constants.I_NAME1:
			setName1 (Constants.parseString (value));
			break;
		case Constants.I_NAME2:
			setName2 (Constants.parseString (value));
			break;
		case Constants.I_ART:
			setArt (Constants.parseInt (value));
			break;
		case Constants.I_SIZE:
			setSize (Constants.parseDouble (value));
			break;
		case Constants.I_R1:
			setRadius1 (Constants.parseDouble (value));
			break;
		case Constants.I_R2:
			setRadius2 (Constants.parseDouble (value));
			break;
		case Constants.I_A:
			setA (Constants.parseDouble (value));
			break;
		case Constants.I_PAT_SIDE:
			setPatternSideChange (Constants.parseBoolean (value));
			break;
		case Constants.I_PAT_START:
			setPatternStartChange (Constants.parseBoolean (value));
			break;
		case Constants.I_PAT_DIST:
			setPatternDist (Constants.parseDouble (value));
			break;
		default:
			super.setAttribute (key, value);
		}
	}

	/* Ab hier: IElement-Implementationen begin */

	public static LI parseOutLine (GeografOutLine outline)
	{
		LI li = new LI ();
		// The key is taken from the outline before the value fields are read.
		li.setKey (outline.getKey ());
		String str;
		int n = 0;
		// n counts empty fields too, so positions stay fixed. Empty fields keep the constructor
		// defaults: empty names and zeros.
		for (Enumeration e = outline.values (); e.hasMoreElements (); n++)
		{
			str = (String) e.nextElement ();
			if (str.length () != 0)
				switch (n)
				{
				case 0:
					li.setName1 (str);
					break;
				case 1:
					li.setName2 (str);
					break;
				case 2:
					li.setArt (Integer.parseInt (str));
					break;
				case 3:
					li.setRadius1 (new Double (str));
					break;
				case 4:
					li.setRadius2 (new Double (str));
					break;
				case 5:
					li.setA (new Double (str));
					break;
				case 6:
					// Any non-zero integer counts as true.
					li.setPatternSideChange (Integer.parseInt (str) != 0);
					break;
				case 7:
					li.setPatternStartChange (Integer.parseInt (str) != 0);
					break;
				case 8:
					li.setSize (new Double (str));
					break;
					/* Feld 9 wird nicht ausgewertet */
				case 10:
					li.setPatternDist (new Double (str));
					break;
				}
		}
		return li;
	}

	public void appendToOutLine (StringBuffer buf)
	{
		buf.append (getOutKey ());
		// Names are written as stored, without quotes; a "#hex#" reference from setRef1 appears
		// verbatim.
		buf.append (getName1 ());
		buf.append (',');
		buf.append (getName2 ());
		buf.append (',');
		buf.append (getArt ());
		buf.append (',');
		// Zero radii and a zero a are written as empty fields, which parseOutLine skips, leaving
		// 0.0.
		if (getRadius1 () != 0.0)
			buf.append (IFormat.f_4.format (getRadius1 ()));
		buf.append (',');
		if (getRadius2 () != 0.0)
			buf.append (IFormat.f_4.format (getRadius2 ()));
		buf.append (',');
		if (getA () != 0.0)
			buf.append (IFormat.f_4.format (getA ()));
		buf.append (',');
		buf.append (isPatternSideChange () ? '1' : '0');
		buf.append (',');
		buf.append (isPatternStartChange () ? '1' : '0');
		buf.append (',');
		// The size is appended with StringBuffer.append(double), not with IFormat. The widened
		// float therefore appears with all its digits; 0.1 becomes 0.10000000149011612.
		if (getSize () != 0.0)
			buf.append (getSize ());
		buf.append (',');
		// Feld 9 bleibt leer
		buf.append (',');
		// The pattern distance is field 10 and ends the line with no trailing comma.
		if (getPatternDist () != 0.0)
			buf.append (IFormat.f_4.format (getPatternDist ()));
	}

	protected String getContentString ()
	{
		// For example, names "P1" and "P2" give "P1-P2".
		return getName1 () + "-" + getName2 ();
	}
}
