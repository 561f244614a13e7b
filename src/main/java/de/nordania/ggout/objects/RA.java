/*
 * A raster image reference: a file name, pen, transparency, and corner coordinates in both
 * geographic and pixel units, followed by stufe, dig and color. parseOutLine fills these fields
 * from value columns 0 to 13 by position, and appendToOutLine writes them back in the same order
 * after the key. getAttribute exposes only the name and the eight corner values by id; every other
 * id goes to SingleElement.
 */
package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;
import de.nordania.text.IFormat;

import java.util.Enumeration;

public class RA extends SingleElement {

	protected String   fName;  // Filename

	protected short    pen;    // Zeichenfarbe
	protected byte     trans;  // Transparenz
	
	protected double   geoLUX; // Corners in Geographische Koordinaten
	protected double   geoLUY;
	protected double   geoROX;
	protected double   geoROY;
	
	protected double   bmpLUX; // Corners in Pixel
	protected double   bmpLUY;
	protected double   bmpROX;
	protected double   bmpROY;
	
	protected short    stufe;  // Interne Stufe
	protected short    dig;    // Tablett-Nr
	protected short    color;  // Farbe (src)
	

	public int getIdentifier() { return Constants.RA; }

	public final int getMasterKey() { return Constants.R_KEY; }



	/**
	 * The I_DOC corner ids return the pixel (bmp) corners. Pen, transparency, stufe, dig and color
	 * have no id here and fall through to the superclass.
	 */
	@Override
	public Object getAttribute(final int id) throws AttributeNotAvailableException {
		switch(id) {
		case Constants.I_NAME:return fName;
		case Constants.I_GEO_LUX:return new Double(geoLUX);
		case Constants.I_GEO_LUY:return new Double(geoLUY);
		case Constants.I_GEO_ROX:return new Double(geoROX);
		case Constants.I_GEO_ROY:return new Double(geoROY);
		case Constants.I_DOC_LUX:return new Double(bmpLUX);
		case Constants.I_DOC_LUY:return new Double(bmpLUY);
		case Constants.I_DOC_ROX:return new Double(bmpROX);
		case Constants.I_DOC_ROY:return new Double(bmpROY);

		default:
			return super.getAttribute(id);
		}
	}

	/**
	 * Writes the key and 14 columns in the order parseOutLine reads them: name, pen, trans, the
	 * four geo values, the four bmp values, then stufe, dig and color. All corners use f_6.
	 */
	public void appendToOutLine(final StringBuffer sb) {

		sb.append(getOutKey());
		sb.append(fName);
        sb.append(',');
        sb.append(pen);
        sb.append(',');
        sb.append(trans);
        sb.append(',');
        sb.append(IFormat.f_6.format(geoLUX));
        sb.append(',');
        sb.append(IFormat.f_6.format(geoLUY));
        sb.append(',');
        sb.append(IFormat.f_6.format(geoROX));
        sb.append(',');
        sb.append(IFormat.f_6.format(geoROY));
        sb.append(',');
        sb.append(IFormat.f_6.format(bmpLUX));
        sb.append(',');
        sb.append(IFormat.f_6.format(bmpLUY));
        sb.append(',');
        sb.append(IFormat.f_6.format(bmpROX));
        sb.append(',');
        sb.append(IFormat.f_6.format(bmpROY));
        sb.append(',');
        sb.append(stufe);
        sb.append(',');
        sb.append(dig);
        sb.append(',');
        sb.append(color);
	}


	public static Element parseOutLine(final GeografOutLine ggLine) {
		final RA rasterBild = new RA();
		rasterBild.setKey(ggLine.getKey());

		int num = 0;
		// Empty columns are skipped but still counted by num, so the later columns keep their
		// positions.
		for (final Enumeration en = ggLine.values(); en.hasMoreElements(); num++) {
			final String val = ((String) en.nextElement());
			if (val.length() == 0) {
				continue;
			}
			switch (num) {
			case 0:
				rasterBild.fName = val;
				break; // IRasterBildDateiname
			case 1:
				// Integer text is parsed as an int and then narrowed: 70000 becomes 4464 as a
				// short, and 200 in column 2 becomes -56 as a byte.
				rasterBild.pen   = (short) Integer.parseInt(val);
				break;
			case 2:
				rasterBild.trans = (byte) Integer.parseInt(val);
				break;
			case 3:
				rasterBild.geoLUX = new Double(val);
				break;
			case 4:
				rasterBild.geoLUY = new Double(val);
				break;
			case 5:
				rasterBild.geoROX = new Double(val);
				break;
			case 6:
				rasterBild.geoROY = new Double(val);
				break;
			case 7:
				rasterBild.bmpLUX = new Double(val);
				break;
			case 8:
				rasterBild.bmpLUY = new Double(val);
				break;
			case 9:
				rasterBild.bmpROX = new Double(val);
				break;
			case 10:
				rasterBild.bmpROY = new Double(val);
				break;
			case 11:
				rasterBild.stufe  = (short) Integer.parseInt(val);
				break;
			case 12:
				rasterBild.dig    = (short) Integer.parseInt(val);
				break;
			case 13:
				rasterBild.color  = (short) Integer.parseInt(val);
				break;
			default:
				break;
			}
		}

		return rasterBild;
	}


	@Override
	protected String getContentString() {
		return fName;
	}


}
