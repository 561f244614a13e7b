/*
 * Exposes the package's version label as one public constant.
 */
package de.nordania.ggout;

public class PackageInfo
{
	public static final String VERSION="Version 1.105 - (20.09.2005)";
}
