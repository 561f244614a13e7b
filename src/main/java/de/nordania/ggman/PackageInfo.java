/*
 * Holds the package's version text as a single public constant.
 */
package de.nordania.ggman;

public class PackageInfo {
public final static String VERSION = "Version 1.202 - (02.12.2005)";
}
