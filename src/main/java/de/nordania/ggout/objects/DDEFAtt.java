/*
 * Parses and prints one design attribute description of the form name[typ def], such as xyz[d1].
 * The text before '[' becomes the name, the first character inside the brackets the typ, and any
 * remaining digits the def, so xyz[d1] gives name xyz, typ d and def 1. getAttribute returns null
 * for every number, and setAttribute does nothing.
 */
package de.nordania.ggout.objects;

/**
 * Beschreibung eines Design Attributes
 *
 *
 */



public class DDEFAtt extends Attribute
{
	public static final char TYP_D = 'd';
	public static final char TYP_F = 'f';
	public static final char TYP_S = 's';
	public static final char TYP_R = '#';


	protected String name;
	protected char typ;
	/**
	 * Stored as a short by setDef, so larger values wrap.
	 */
	protected short def;

	public DDEFAtt(String aParameterString)
	{
		parseString(aParameterString);
	}

	public String getName()
	{
		return name;
	}
	public void setName(String value)
	{
		name = value;
	}

	public char getTyp()
	{
		return typ;
	}
	public void setTyp(char value)
	{
		typ = value;
	}

	public int getDef()
	{
		return def;
	}
	public void setDef(int aDef)
	{
		def = (short)aDef;
	}

	public Object getAttribute(int attNr) throws AttributeNotAvailableException
	{
		return null;
	}

	public void setAttribute(int attNr, Object value)
		throws AttributeNotAvailableException
	{}

	public String toString()
	{
		StringBuffer sb = new StringBuffer(20);
		sb.append(getName());
		sb.append("[");
		sb.append(getTyp());
		// A def of 0 is not printed, so Koo[#0] parses to typ # with def 0 and prints as Koo[#].
		if (getDef() > 0) sb.append(getDef());
		sb.append("]");

		return sb.toString();
	}

	public void parseString(String aValue)
	{
		// z.B. xyz[d1]
		int posStart = aValue.indexOf("[");
		// Input lacking either bracket, or with nothing between them, makes substring or charAt
		// throw.
		int posEnd = aValue.indexOf("]");

		setName(aValue.substring(0, posStart));
		aValue = aValue.substring(posStart + 1, posEnd);

		setTyp(aValue.charAt(0));
		if (aValue.length() > 1) setDef(Integer.parseInt(aValue.substring(1)));
	}


	protected String getContentString()
	{
		return toString();
	}


}
