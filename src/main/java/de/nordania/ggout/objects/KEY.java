/*
 * Holds one key record of the GeoGraf .OUT format: a name, an "akt" value and an integer key.
 * parseOutLine fills it from the fields of a GeografOutLine by position. toOutLine writes the same
 * three fields back in the same order, with the key as hexadecimal text. getAttribute and
 * setAttribute map attribute ids onto the same accessors and pass any other id to the superclass.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

/**
 * Die "Schlüsselnummer" des GeoGraf-.OUT-Formates.
 *
 */
public final class KEY extends VariableElement
{
	private String schluessel;
	/**
	 * Stored as a short, so setAkt keeps only the low 16 bits; for example, 70000 is stored as
	 * 4464.
	 */
	private short akt;
	private int key;

	public final int getIdentifier ()
	{
		return Constants.KEY;
	}

	/* Ab hier: Element-Implementationen begin */

	public String getName ()
	{
		return schluessel;
	}

	public void setName (String newValue)
	{
		schluessel = newValue;
	}

	public int getAkt ()
	{
		return akt;
	}

	public void setAkt (int newValue)
	{
		akt = (short) newValue;
	}

	public int getKey ()
	{
		return key;
	}

	public void setKey (int newValue)
	{
		key = newValue;
	}

	public Object getAttribute (int key) throws AttributeNotAvailableException
	{
		switch (key)
		{
		case Constants.I_NAME:
			return getName ();
		case Constants.I_AKT:
			return new Integer (getAkt ());
		case Constants.I_DATA_KEY:
			return new Integer (getKey ());
		}
		return super.getAttribute (key);
	}

	public void setAttribute (int key, Object value)
		throws AttributeNotAvailableException
	{
		switch (key)
		{
		case Constants.I_NAME:
			setName (Constants.parseString (value));
			break;
		case Constants.I_AKT:
			setAkt (Constants.parseInt (value));
			break;
		case Constants.I_DATA_KEY:
			setKey (Constants.parseInt (value));
			break;
		default:
			super.setAttribute (key, value);
		}
	}

	/* Ab hier: IElement-Implementationen begin */

	public static Element parseOutLine (GeografOutLine outline)
	{
		KEY k = new KEY ();
		String str;
		int n = 0;
		// n counts every field, empty ones included, so a field's position decides its meaning.
		// Fields after index 2 are ignored.
		for (Enumeration e = outline.values (); e.hasMoreElements (); n++)
		{
			str = (String) e.nextElement ();
			// An empty field leaves the default in place: a null name, or 0 for akt and key.
			if (str.length () != 0)
				switch (n)
				{
				case 0:
					k.setName (str);
					break;
				case 1:
					// Integer.parseInt throws NumberFormatException on non-numeric text, and
					// nothing here catches it.
					k.setAkt (Integer.parseInt (str));
					break;
				case 2:
					// Schlüssel steht hexadezimal in der Zeile
					k.setKey (Integer.parseInt (str, 16));
					break;
				}
		}
		return k;
	}

	public String toOutLine ()
	{
		StringBuffer buf = new StringBuffer (50);
		buf.append (getOutKey ());
		buf.append (getName ());
		buf.append (',');
		buf.append (getAkt ());
		buf.append (',');
		// The key is written in lowercase hex without a prefix; for example, 255 becomes "ff",
		// which case 2 of parseOutLine reads back with radix 16.
		buf.append (Integer.toString (key, 16));
		return buf.toString ();
	}

	protected String getContentString ()
	{
		return getName ();
	}
}
