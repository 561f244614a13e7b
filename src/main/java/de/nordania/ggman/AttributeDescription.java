/*
 * Describes one attribute by name, numeric type and a free spec string, and converts between type
 * names and type numbers. The static getType and getTypeName form a lookup pair over the constant
 * tables. setTyp(String) routes through getType, so a description built from text always stores a
 * number. Reading the name back through getTypName yields the constant's spelling rather than the
 * caller's, so "LONG" comes back as "Long".
 */
package de.nordania.ggman;

/**
 * Beschreibung eines Attributs
 */
public class AttributeDescription {
	public final static int TYPE_NODEF = 0;
	public final static int TYPE_BOOLEAN = 1;
	public final static int TYPE_LONG = 2;
	public final static int TYPE_DOUBLE = 3;
	public final static int TYPE_STRING = 4;
	public final static int TYPE_OBJECT = 5;
	public final static int TYPE_ARRAY = 6;

	/**
	 * Element-related types sit at 501, 511 and 601, apart from the basic value types 0 to 6;
	 * getType and getTypeName handle both groups the same way.
	 */
	public final static int TYPE_ELEMENT = 500+1;
	public final static int TYPE_FILTER = 500+11;
	public final static int TYPE_ELEMENTS = 500+101;

	public final static String NODEF = "NoDef";
	public final static String BOOLEAN = "Boolean";
	public final static String LONG = "Long";
	public final static String DOUBLE = "Double";
	public final static String STRING = "String";
	public final static String OBJECT = "Object";
	public final static String ARRAY = "Array";

	public final static String ELEMENT = "Element";
	public final static String FILTER = "Filter";
	public final static String ELEMENTS = "Elements";

	/**
	 * liefert die Typnummer zum Typnamen, TYPE_NODEF wenn unbekannt
	 */
	public final static int getType (final String t) {
		if (t.equalsIgnoreCase(AttributeDescription.BOOLEAN))
			return AttributeDescription.TYPE_BOOLEAN;
		if (t.equalsIgnoreCase(AttributeDescription.LONG))
			return AttributeDescription.TYPE_LONG;
		if (t.equalsIgnoreCase(AttributeDescription.DOUBLE))
			return AttributeDescription.TYPE_DOUBLE;
		if (t.equalsIgnoreCase(AttributeDescription.STRING))
			return AttributeDescription.TYPE_STRING;
		if (t.equalsIgnoreCase(AttributeDescription.OBJECT))
			return AttributeDescription.TYPE_OBJECT;
		if (t.equalsIgnoreCase(AttributeDescription.ARRAY))
			return AttributeDescription.TYPE_ARRAY;

		if (t.equalsIgnoreCase(AttributeDescription.ELEMENT))
			return AttributeDescription.TYPE_ELEMENT;
		if (t.equalsIgnoreCase(AttributeDescription.FILTER))
			return AttributeDescription.TYPE_FILTER;
		if (t.equalsIgnoreCase(AttributeDescription.ELEMENTS))
			return AttributeDescription.TYPE_ELEMENTS;

		return AttributeDescription.TYPE_NODEF;
	}

	/**
	 * Inverse of getType: maps each known number to its canonical name, and any other number,
	 * including 0, to "NoDef".
	 */
	public final static String getTypeName (final int t) {
		switch (t) {
			case TYPE_BOOLEAN : {
				return AttributeDescription.BOOLEAN;
			}
			case TYPE_LONG : {
				return AttributeDescription.LONG;
			}
			case TYPE_DOUBLE : {
				return AttributeDescription.DOUBLE;
			}
			case TYPE_STRING : {
				return AttributeDescription.STRING;
			}
			case TYPE_OBJECT : {
				return AttributeDescription.OBJECT;
			}
			case TYPE_ARRAY : {
				return AttributeDescription.ARRAY;
			}
			case TYPE_ELEMENT : {
				return AttributeDescription.ELEMENT;
			}
			case TYPE_FILTER : {
				return AttributeDescription.FILTER;
			}
			case TYPE_ELEMENTS : {
				return AttributeDescription.ELEMENTS;
			}
			default : {
				return AttributeDescription.NODEF;
			}
		}
	}

	private String name;

	public void setName (final String n) {
		name = n;
	}

	public String getName () {
		return name;
	}

	/**
	 * Starts as TYPE_NODEF. setTyp(int) stores any number without checking it, and getTypName then
	 * reports an unknown one as "NoDef".
	 */
	private int typ = TYPE_NODEF;

	public void setTyp (final String t) {
		setTyp(AttributeDescription.getType(t));
	}

	public void setTyp (final int t) {
		typ = t;
	}

	public String getTypName () {
		return AttributeDescription.getTypeName(typ);
	}

	public int getTyp () {
		return typ;
	}

	private String spec;

	public void setSpec (final String s) {
		spec = s;
	}

	public String getSpec () {
		return spec;
	}

	/**
	 * The setters run in the order name, type, spec; an unrecognised type string leaves typ at
	 * TYPE_NODEF.
	 */
	public AttributeDescription (final String name, final String typ, final String spec) {
		setName(name);
		setTyp(typ);
		setSpec(spec);
	}
}
