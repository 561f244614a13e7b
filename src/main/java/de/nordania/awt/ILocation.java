/*
 * Compass positions are encoded as integers so that direction arithmetic becomes addition and
 * negation. The east-west part is -10, 0 or 10 and the north-south part is -1, 0 or 1.
 * getLocation(l1, l2) adds a horizontal and a vertical part, e.g. EAST + NORTH = 10 + -1 = 9 =
 * NORTHEAST. getHorizontal and getVertical split a value back into those parts, and an instance
 * holds one value, NONE by default.
 */
package de.nordania.awt;

/**
 * Klasse Location
 */

public class ILocation {

	/**
	 * Lage unbekannt
	 */
	public static final int NONE = -99;

	/**
	 * Nordost
	 */
	public static final int NORTHEAST = 9;

	/**
	 * Nord
	 */
	public static final int NORTH = -1;

	/**
	 * Nordwest
	 */
	public static final int NORTHWEST = -11;

	/**
	 * WEST
	 */
	public static final int WEST = -10;

	/**
	 * CENTER
	 */
	public static final int CENTER = 0;

	/**
	 * EAST
	 */
	public static final int EAST = 10;

	/**
	 * Sudwest
	 */
	public static final int SOUTHWEST = -9;

	/**
	 * Sud
	 */
	public static final int SOUTH = 1;

	/**
	 * Sudost
	 */
	public static final int SOUTHEAST = 11;

	private int location;

	public void setLocation (int location) {
		this.location = location;
	}

	public int getLocation ( ) {
		return location;
	}

	public void reverse ( ) {
		this.location = reverse (location);
	}

	/**
	 * Values outside the nine directions, including NONE, yield NONE; getVertical behaves the same
	 * way.
	 */
	public static int getHorizontal (int location) {
		switch (location) {
			case NORTHWEST :
			case WEST :
			case SOUTHWEST :
				return WEST;
			case NORTH :
			case SOUTH :
			case CENTER :
				return CENTER;
			case NORTHEAST :
			case EAST :
			case SOUTHEAST :
				return EAST;
			default :
				return NONE;
		}
	}

	public static int getVertical (int location) {
		switch (location) {
			case NORTHWEST :
			case NORTH :
			case NORTHEAST :
				return NORTH;
			case WEST :
			case CENTER :
			case EAST :
				return CENTER;
			case SOUTHWEST :
			case SOUTH :
			case SOUTHEAST :
				return SOUTH;
			default :
				return NONE;
		}
	}

	/**
	 * Negation swaps each direction with its opposite, e.g. NORTHWEST -11 becomes SOUTHEAST 11,
	 * and leaves CENTER at 0; NONE becomes 99, which toString reports as UNKNOWN.
	 */
	public static int reverse (int location) {
		return - location;
	}

	/**
	 * Sums are not range-checked: EAST + EAST gives 20, which toString reports as UNKNOWN.
	 */
	public static int getLocation (int l1, int l2) {
		return l1 + l2;
	}

	public String toString ( ) {
		return toString (location);
	}

	public static String toString (int location) {
		switch (location) {
			case NONE :
				return "NONE";
			case NORTH :
				return "NORTH";
			case NORTHEAST :
				return "NORTHEAST";
			case NORTHWEST :
				return "NORTHWEST";
			case SOUTH :
				return "SOUTH";
			case SOUTHEAST :
				return "SOUTHEAST";
			case SOUTHWEST :
				return "SOUTHWEST";
			case EAST :
				return "EAST";
			case WEST :
				return "WEST";
			case CENTER :
				return "CENTER";
			default :
				return "UNKNOWN";
		}
	}

	public ILocation ( ) {
		this (NONE);
	}

	public ILocation (int location) {
		this.location = location;
	}

}
