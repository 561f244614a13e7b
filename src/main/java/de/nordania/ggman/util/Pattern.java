package de.nordania.ggman.util;

import java.util.StringTokenizer;

/**
 * Implementiert das Auspruefen ob einer String zu einem Pattern passt.
 * Dabei sind drei Arten von Pattern-Zeichen definiert:
 *
 *   <ul>
 *     <li>Einzelzeichen-Identifier:
 *	 <ul>
 *	   <li>'#' = Eine Ziifer (0 - 9)</li>
 *	   <li>'&lt;' = Ein Kleinbuchstabe (a - z)</li>
 *	   <li>'&gt;' = Ein Grossbuchstabe (A - Z)</li>
 *	   <li>'^' = Ein Buchstabe (a - z und A - Z)</li>
 *	   <li>'?' = Ein beliebiges Zeichen</li>
 *	 </ul>
 *     </li>
 *     <li>Reihen-Identifier:
 *	 <ul>
 *	   <li>'*' = Eine beliebige Anzahl beliebiger Zeichen</li>
 *	   <li>'~' = Mindestens ein beliebiges Zeichen
 *			bis zum naechsten Muster</li>
 *	 </ul>
 *     </li>
 *     <li>Normale Zeichen
 *
 *	 <p> Alle Zeichen, die keine spezielle Bedeutung in der
 *	     Musterbeschreibung haben, muessen exakt uebereinstimmen.
 *	 </p>
 *     </li>
 *   </ul>
 *
 * Der String darf hinter dem Muster weitere Zeichen enthalten.
 */
public class
Pattern
{

	//---------------------------
	// Pattern interpretieren etc.
	//---------------------------

	private static final
	boolean
	isPatternChar(
		char	c)
	{
		switch (c)
		{
			case '*':
			case '~':
			case '^':
			case '?':
			case '#':
			case '<':
			case '>':
				return true;
			default:
				return false;
		}
	}

	private static final
	boolean
	isSinglePatternChar(
		char	c)
	{
		switch (c)
		{
			case '^':	// Pattern
			case '?':
			case '#':
			case '<':
			case '>':
				return true;
			default:
				return false;
		}
	}

	private static final
	boolean
	isMultiPatternChar(
		char	c)
	{
		return ((c == '*') || (c == '~'));
	}

	/**
	 * Prueft Einzelzeichenidentifier.
	 */
	private static final
	boolean
	equalsSinglePattern(
		char	ch,
		char	singlePtn)
	{
		switch (singlePtn)
		{
			case '?':	// Any
				return true;

			case '^':	// Letter
				// isLetter, isDigit and the case tests accept any Unicode character of that class.
				return Character.isLetter(ch);

			// Any character without a special meaning must match exactly.
			default:
			case '=':	// Plain
				return ch == singlePtn;

			case '#':	// Digit
				return Character.isDigit(ch);

			case '<':	// Lowercase
				return Character.isLowerCase(ch);

			case '>':	// Uppercase
				return Character.isUpperCase(ch);
		}
	}



	//--------------
	// Datenelemente
	//--------------

	private String	pattern;

	public
	Pattern(
		String	pattern)
	{
		this.pattern = pattern;
	}


	//------------------------------------
	// Pruefen, ob String den Pattern passt
	//------------------------------------

	public
	boolean
	equals(
		String	text)
	{
		try
		{
			// Returning the delimiters delivers each '*' and '~' as a one-character token. For
			// example, "AB*CD" gives "AB", "*", "CD".
			StringTokenizer	stok = new StringTokenizer
			(
				pattern,
				"*~",
				true
			);

			// Startindex der Patterns, relativ zu <code>text</code>
			int				samplepos = 0;
			// Teilpattern
			String			patt = null;
			// Istlaenge des Patterns
			int				pattlen = 0;
			// Typ des Reihen-Patterns
			char			pattType = '\0';

			while (stok.hasMoreTokens())
			{
				// A multi token only sets pattType. The following plain token is then searched
				// for, not compared in place.
				if (patt == null)
				{
					// naechstes Pattern verfuegbar machen
					patt = stok.nextToken();
					pattlen = patt.length();

					if ((pattlen == 1) && isMultiPatternChar(patt.charAt(0)))
					{
						pattType = patt.charAt(0);

						if (stok.hasMoreTokens())
						{
							// Weitermachen, naechstes Pattern wird gelesen
							patt = null;
							continue;
						}

						// Kein Pattern mehr uebrig ...
						if ((pattType == '*') ||
							(samplepos < text.length()))
						{ return true; }
						else
						{ return false; }
					}
					//else, weiter ...
				}


				if (pattType != '\0')
				{
					// The leftmost hit is taken. For "AB*CD" against "ABxxCD", "CD" is found at 4,
					// so samplepos ends at 6.
					samplepos = indexOf
					(
						text,
						patt,
						(pattType == '*' ?
							samplepos : samplepos + 1),
						pattlen
					);

					if (samplepos < 0)
					{ return false; }
				}
				else
				{
					if (!equals(text, patt, samplepos, pattlen))
					{ return false; }
				}

				samplepos += pattlen;

				patt = null;
				pattType = '\0';
			}

			// Characters left in the text after the pattern do not stop a match. An empty pattern
			// matches any text.
			return true;
		}
		catch (Exception ex)
		{
			// A failure, such as a null text, is printed and counts as no match.
			new Exception
			(
				"Fehler bei dem Mustervergleich '"+
				pattern +"' == '"+
				text +"'"
			).printStackTrace();

			return false;
		}
	}

	/**
	 * Sucht nach dem aktuellen Pattern ab Position <code>pos</code>
	 * innerhalb von <code>sample</code>.
	 *
	 * @return Position des Treffers oder -1, wenn kein Muster gefunden wurde.
	 */
	private static
	int
	indexOf(
		String	sample,
		String	pattern,
		int		pos,
		int		patternLen)
	{
		// For a sample of length 6 and a pattern of length 2, the last start is 4.
		int		lastPos = sample.length() - patternLen;

		while (pos <= lastPos)
		{
			if (equals(sample, pattern, pos, patternLen))
			{ return pos; }
			else
			{ pos++; }
		}

		return -1;
	}

	/**
	 * Prueft, ob das aktuelle Pattern exakt zum Teiltext ab
	 * Position <code>pos</code> in <code>sample</code> passt.
	 */
	private static
	boolean
	equals(
		String	sample,
		String	pattern,
		int		pos,
		int		patternLen)
	{
		// This guards charAt against reading past the end of the sample.
		if (pos + patternLen > sample.length())
		{
			// reicht nicht, zu kurz ...
			return false;
		}

		for (int i = 0; i < patternLen; i++)
		{
			if (!equalsSinglePattern
				(
					sample.charAt(pos),
					pattern.charAt(i)
				)
			)
			{ return false; }

			pos++;
		}

		return true;
	}
}
