package de.nordania.ggout.objects;

import de.nordania.ggout.GeografOutLine;

import java.util.Enumeration;

/**
 * Spalte: BN<br>
 * ( Schluessel: 411 )
 *
 *
 */

public class BN extends BO

{

	public int getIdentifier()
	{
		return Constants.BN;
	}

	/**
	 * Only the first column is read, into BO's art field; an empty column leaves it at 0 and
	 * further columns are ignored.
	 */
	public static Element parseOutLine(GeografOutLine outLine)
	{
		BN result = new BN();
		result.setKey(outLine.getKey());

		int counter = 0;
		String value;
		for(Enumeration e = outLine.values(); e.hasMoreElements(); counter++)
		{
			value = (String)e.nextElement();
			if (value.length() == 0) continue;  // keine Daten zu verarbeiten

			switch(counter)
			{
				case(0):
					result.art = (short)Integer.parseInt(value);
					break;
			}
		}
		return result;
	}
}
