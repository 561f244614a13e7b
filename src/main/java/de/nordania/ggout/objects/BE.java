/*
 * Holds a BE element made of a type code, a numeric value, four name strings, an art and a
 * positional accuracy. parseOutLine fills these fields by column position, and appendToOutLine
 * writes them back in the same eight-column order. getAttribute and setAttribute expose the same
 * fields by attribute number, converting values through the parse helpers in Constants. Blank
 * columns leave fields at their defaults, so a parsed and rewritten line keeps its column layout.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;
import de.nordania.text.IFormat;

import java.util.Enumeration;

/**
 * Spalte: BE - BezugElemente<br>
 * ( Schluessel: 700 )
 *
 *
 */

public final class BE extends SingleElement implements EbeneArtElement
{
	/**
	 * Known values for typ; setTyp accepts any int and does not check it against these.
	 */
	public static final int TYP_WINKEL = 0;
	public static final int TYP_LOT = 1;
	public static final int TYP_PARALLEL = 2;
	public static final int TYP_ABSTAND = 4;

	/**
	 * The setters narrow typ to a byte and art to a short, so out-of-range values wrap; for
	 * example, setTyp(300) stores 44.
	 */
	private byte		typ;
	private double	wert;
	private String	a1;
	private String	e1;
	private String	a2;
	private String	e2;
	private short		art;
	private double	stab;


	public final int getIdentifier()
	{
		return Constants.BE;
	}
	public final int getMasterKey()
	{
		return Constants.B_KEY;
	}

	public int getArt()
	{
		return art;
	}
	public void setArt(int art)
	{
		this.art = (short)art;
	}

	public int getTyp()
	{
		return typ;
	}
	public void setTyp(int typ)
	{
		this.typ = (byte) typ;
	}

	public double getValue()
	{
		return wert;
	}
	public void setValue(double wert)
	{
		this.wert = wert;
	}

	public String getA1()
	{
		return a1;
	}
	public void setA1(String a1)
	{
		this.a1 = a1;
	}


	public String getE1()
	{
		return e1;
	}
	public void setE1(String e1)
	{
		this.e1 = e1;
	}

	public String getA2()
	{
		return a2;
	}
	public void setA2(String a2)
	{
		this.a2 = a2;
	}


	public String getE2()
	{
		return e2;
	}
	public void setE2(String e2)
	{
		this.e2 = e2;
	}

	public double getLageGen()
	{
		return stab;
	}
	public void setLageGen(double stab)
	{
		this.stab = stab;
	}


	/**
	 * Builds a description such as A-B--D from a1=A, e1=B, a2=null and e2=D: the three dashes are
	 * always present, and a null name leaves its slot empty.
	 */
	protected String getContentString()
	{
		StringBuffer sb = new StringBuffer();
		if (a1 != null) sb.append(a1);
		sb.append("-");
		if (e1 != null) sb.append(e1);
		sb.append("-");
		if (a2 != null) sb.append(a2);
		sb.append("-");
		if (e2 != null) sb.append(e2);
		return sb.toString();
	}

	/**
	 * The handled numbers map onto the eight fields, with numeric fields boxed; any other number
	 * is passed on to the superclass.
	 */
	public Object getAttribute(int attNr) throws AttributeNotAvailableException
	{
		switch(attNr)
		{
				case Constants.I_NAME1:
					return this.getA1();
				case Constants.I_NAME2:
					return this.getE1();
				case Constants.I_NAME3:
					return this.getA2();
				case Constants.I_NAME4:
					return this.getE2();

				case Constants.I_ART:
					return new Integer(this.getArt());
				case Constants.I_TYP:
					return new Integer(this.getTyp());
				case Constants.I_L_GEN:
					return new Double(this.getLageGen());
				case Constants.I_SIZE:
					return new Double(this.getValue());

				default:
					return super.getAttribute(attNr);
		}

	}

	public void setAttribute(int attNr, Object value)
		throws AttributeNotAvailableException
	{
		switch(attNr)
		{
				case Constants.I_NAME1:
					this.setA1(Constants.parseString(value));
					break;
				case Constants.I_NAME2:
					this.setE1(Constants.parseString(value));
					break;
				case Constants.I_NAME3:
					this.setA2(Constants.parseString(value));
					break;
				case Constants.I_NAME4:
					this.setE2(Constants.parseString(value));
					break;

				case Constants.I_ART:
					this.setArt(Constants.parseInt(value));
					break;
				case Constants.I_TYP:
					this.setTyp(Constants.parseInt(value));
					break;
				case Constants.I_L_GEN:
					setLageGen(Constants.parseDouble(value));
					break;
				case Constants.I_SIZE:
					this.setValue(Constants.parseDouble(value));
					break;

				default:
					super.setAttribute(attNr, value);
		}

	}

	/**
	 * Writes the output key and then eight comma-separated columns in the order parseOutLine reads
	 * them. Null names become empty columns, and a LageGen of 0 becomes an empty last column,
	 * which reads back as 0.
	 */
	public void appendToOutLine(StringBuffer sb)
	{
		sb.append(this.getOutKey());
		sb.append(this.getTyp()); sb.append(',');
		sb.append(IFormat.f_6.format(this.wert)); sb.append(',');
		sb.append(this.getA1() != null ? this.getA1() : ""); sb.append(',');
		sb.append(this.getE1() != null ? this.getE1() : ""); sb.append(',');
		sb.append(this.getA2() != null ? this.getA2() : ""); sb.append(',');
		sb.append(this.getE2() != null ? this.getE2() : ""); sb.append(',');
		sb.append(this.getArt()); sb.append(',');
		sb.append(this.getLageGen() != 0 ? Double.toString(getLageGen()) : "");  // Lagegenauigkeit
	}



	public static BE parseOutLine(GeografOutLine outLine)
	{
		BE result = new BE();

		result.setKey(outLine.getKey());

		int counter = 0;
		String value;
		for(Enumeration e = outLine.values(); e.hasMoreElements(); counter++)
		{
			value = (String)e.nextElement();
			// Because continue still runs counter++, a blank column keeps later columns at their
			// positions: for 0,1.5,,E,,,3 this gives typ 0, value 1.5, A1 left null, E1 E and art
			// 3.
			if (value.length() == 0) continue;  // keine Daten zu verarbeiten

			// Non-numeric text in a numeric column throws NumberFormatException out of
			// parseOutLine; columns after the eighth match no case and are ignored.
			switch(counter)
			{
				case(0) :
					result.setTyp(Integer.parseInt(value));
					break;
				case(1) :
					result.setValue(new Double(value).doubleValue());
					break;
				case(2) :
					result.setA1(value);
					break;
				case(3) :
					result.setE1(value);
					break;
				case(4) :
					result.setA2(value);
					break;
				case(5) :
					result.setE2(value);
					break;
				case(6) :
					result.setArt(Integer.parseInt(value));
					break;
				case(7) :
					result.setLageGen(new Double(value).doubleValue()); // Lagegenauigkeit
					break;
			}
		}
		return result;
	}


}
