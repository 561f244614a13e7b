package de.nordania.ggout;

import de.nordania.awt.IProgressView;
import de.nordania.ggout.objects.DataElement;
import de.nordania.ggout.objects.EB;
import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.OO;
import de.nordania.ggout.objects.OOX;
import de.nordania.io.UnEncodingOutputStreamWriter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Schreiben von objects.Element Objekten in eine GeografOutDatei.<br>
 * Die Elemente werden in der Reihenfolge aus Data ausgegeben. Es wird
 * lediglich gewaehrleistet, dass keine Objekte ausgegeben werden, bevor
 * deren Oberobjekte ausgegeben wurden.
 *
 * @see de.nordania.ggout.objects.Element
 * @see GeografOutReader
 */

public class GeografOutWriter
{
	/**
	 * Fallback that getDecoding returns while no decoding is set.
	 */
	public static final String STANDARD_DECODING="ISO-8859-1";

	public static final String VERSION="1.01";

	private static final int PROGRESS_BREAK = 4;

	private String decoding = STANDARD_DECODING;

	private File file = null;

	private IProgressView progressView;

	private Data data;

	private String creator = null;

	private String info = null;

	public void setFile(File file)
	{
		this.file = file;
	}

	public File getFile()
	{
		return file;
	}

	public void setData(Data data)
	{
		this.data = data;
	}

	public Data getData()
	{
		return data;
	}

	public void setDecoding(String s)
	{
		this.decoding = s;
	}

	public String getDecoding()
	{
		return decoding != null ? decoding : STANDARD_DECODING;
	}

	public void setProgressView(IProgressView	view)
	{
		this.progressView = view;
	}


	public void setCreator(String creator)
	{
		this.creator = creator;
	}

	public String getCreator()
	{
		return creator != null ? creator : "";
	}

	public void setInfo(String info)
	{
		this.info = info;
	}

	public String getInfo()
	{
		return info;
	}


	/**
	 * Schreibt alle im Data enthaltenen Objekte in die GeografOutDatei.<br>
	 * Es wird darauf geachtet, dass keine Objekte ausgegeben werden, bevor nicht
	 * deren Oberobjekt ausgegeben wurde.<br>
	 * Bei jedem Wechsel der Ebene wird ein EB-Element ausgegeben.
	 * @throws java.io.IOException bei Fehlern
	 */
	public void write()
		throws java.io.IOException
	{
		BufferedWriter writer = new BufferedWriter(new UnEncodingOutputStreamWriter(
			new FileOutputStream(file.getAbsolutePath())));

		// Keys of OOX objects already written, so a parent written early is not written again when
		// its own turn comes.
		Hashtable geschriebeneObjekte = new Hashtable();

		// Starting at -1 puts an EB line before the first DataElement unless that element's level
		// is -1.
		int ebene = -1;
		int size = data.size();
		int count = 0;
		int lastCount = 0;
		// Integer division: 1000 elements give 10*4 = 40 between updates; under 100 elements it is
		// 0, so progress is set on almost every element.
		int progressBreak = size / 100 * PROGRESS_BREAK;

		if (progressView != null)
		{
			progressView.setProgress(0);
			sleep();
		}

		try
		{
			writer.write("*" + "\n");
			writer.write("* GRAFBAT - D A T E I  GEOgraf" + "\n");
			writer.write("*" + "\n");
			// The constructor sets a default creator, so this line is written unless
			// setCreator(null) was called.
			if (creator != null)
				writeComment(writer, "erstellt mit: " + getCreator());
			if (info != null)
				writeComment(writer, info);
			writer.write("* Erstellung: " + new Date().toLocaleString() + "\n");
			writer.write("*" + "\n");

			Enumeration	elements = data.elements();
			Element el;
			DataElement del;
			while (elements.hasMoreElements())
			{

				el = (Element)elements.nextElement();
				if (el instanceof DataElement)
				{
					del = (DataElement)el;
					// An EB line is written only when the level changes, so elements of one level
					// must follow each other to share one EB line.
					if (ebene != del.getEbene())
					{
						writer.write(new EB(del.getEbene()).toOutLine());
						writer.write("\n");
						ebene = del.getEbene();
					}
				}
				// OOX elements go through writeObject so that their parent objects are written
				// first.
				if (el instanceof OOX)
					writeObject(writer, (OOX)el, geschriebeneObjekte);
				else
				{
					writer.write(el.toOutLine());
					writer.write("\n");
				}
				if (count - lastCount > progressBreak && progressView != null)
				{
					progressView.setProgress(100 * count / size);
					lastCount = count;
					sleep();
				}
				count++;
			}
			writer.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Every failure, runtime ones included, closes the file and reaches the caller as an
			// IOException carrying only the message.
			writer.close();
			throw new IOException(e.getMessage());
		}
		if (progressView != null)
		{
			progressView.setProgress(100);
			sleep();
		}
	}

	private void writeComment(BufferedWriter writer, String s)
		throws IOException
	{
		// Each line of the text becomes its own comment line; StringTokenizer drops empty lines.
		StringTokenizer st = new StringTokenizer(s, "\n");
		while (st.hasMoreTokens())
			writer.write("* " + st.nextToken() + "\n");
	}

	/**
	 * @param geschriebeneObjekte	Liste der Objekte, die bereits geschrieben wurden
	 */
	private void writeObject(BufferedWriter writer, OOX obj,
		Hashtable geschriebeneObjekte)
		throws IOException
	{
		Integer key = new Integer(obj.getKey());

		// Each key is written once; the parent chain is written depth-first before the object
		// itself.
		if (geschriebeneObjekte.get(key) == null)
		{
			if (obj instanceof OO)
			{
				int mapRef = ((OO)obj).getOberObject();
				// A reference of 0 or less means there is no parent to write first.
				if (mapRef > 0)
				{
					// Oberobjekt zuerst ausgeben
					OOX oberObj = (OOX)data.getObject(0x06000000 + mapRef);
					writeObject(writer, oberObj, geschriebeneObjekte);
				}
			}
			writer.write(obj.toOutLine());
			writer.write("\n");
			// Recorded only after writing, so a parent written by recursion is skipped later.
			geschriebeneObjekte.put(key, obj);
		}
	}

	/**
	 * Pauses 10 ms after a progress update; interruption is ignored.
	 */
	private void sleep()
	{
		try
		{
			Thread.sleep(10);
		}
		catch (Exception e)
		{ ; }
	}


	/**
	 * Erzeugen eines Writers, der ohne File initialisiert wird.
	 */
	public GeografOutWriter()
	{
		this(null);
	}

	/**
	 * Erzeugen eines Writers fuer eine Datei.
	 * @param file Datei
	 */
	public GeografOutWriter(File file)
	{
		super();
		this.file = file;
		// Default creator text, written into the header as "erstellt mit: ...".
		this.creator = getClass().getName() + " - Version: " + VERSION;
	}

}
