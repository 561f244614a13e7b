/*
 * Reads the sample alle.out into Data, writes it, then reads and writes it again, and compares the
 * element lists and the written files of both passes. Every record type must therefore survive the
 * reader and the writer unchanged. The helpers wrap GeografOutReader and GeografOutWriter and turn
 * a Data or a file into comparable lists. Further tests check attribute access by name, the
 * handling of blank and unknown lines, and a missing input file.
 */
package de.nordania.ggout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.nordania.ggout.objects.DataElement;
import de.nordania.ggout.objects.Element;
import de.nordania.ggout.objects.OOX;
import de.nordania.ggout.objects.SuperElement;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RoundTripTest
  {
@Rule
public TemporaryFolder tmp = new TemporaryFolder();

/**
 * The target Data must be set on the reader before read().
 */
static Data read(File f) throws Exception
  {
  Data d = new Data();
  GeografOutReader r = new GeografOutReader(f);
  r.setData(d);
  r.read();
  return d;
  }
static File write(Data d, File f) throws Exception
  {
  // As with the reader, setData must come before write().
  GeografOutWriter w = new GeografOutWriter(f);
  w.setData(d);
  w.write();
  return f;
  }
/** Every record as its Ebene and OUT line(s), in the writer's order. */
static List records(Data d)
  {
  List l = new ArrayList();
  for (Enumeration e = d.elements(); e.hasMoreElements();)
    {
    Element el = (Element)e.nextElement();
    // Elements that are not DataElements get -1 in place of an Ebene, so a change of layer shows
    // up even when the OUT line stays the same.
    l.add((el instanceof DataElement ? ((DataElement)el).getEbene() : -1) + "|" + el.toOutLine());
    }
  return l;
  }
static List body(File f) throws Exception
  {
  // Drops the header line that starts with * Erstellung, so two separately written files can be
  // compared line by line.
  List l = new ArrayList(Files.readAllLines(f.toPath()));
  l.removeIf(s -> ((String)s).startsWith("* Erstellung"));
  return l;
  }

@Test
public void everyRecordTypeSurvivesReadAndWrite() throws Exception
  {
  File in = new File(getClass().getResource("alle.out").toURI());
  Data first = read(in);
  File out1 = write(first, tmp.newFile("1.out"));
  Data second = read(out1);
  File out2 = write(second, tmp.newFile("2.out"));

  List r1 = records(first);
  // If the second read equals the first and the second file equals the first, then the writer's
  // output reads back to the same records.
  assertEquals(r1, records(second));
  assertEquals(body(out1), body(out2));
  // all hash elements, parameters and the stack element of the input are there
  assertEquals(6 + 3 + 24 + 1, r1.size());

  String text = String.join("\n", body(out1));
  // the slips: BN art, TX lines, KEY and attached DA written after their point, vector data
  assertTrue(text.contains("BN10: 13,"));
  assertTrue(text.contains("  TX1: X1"));
  // KEY and the attached DA follow the point's KS line, not the PK line itself.
  assertTrue(text.contains("PK1: 1001,1,4500.1230,5800.4560,12.5000,0.000000,2,1,,,,,,0,,0,0,0,0,,0,0,0,0\n"
    + "  KS1: 0,4500.1230,5800.4560,,,,,0,0,2,1,0,0,0,0,\nKEY: Flurstueck,1,1f\nDA: 2,Eiche,12\n"));
  assertTrue(text.contains("SI7: 3,0.5,,1.5,2.5,,\n  -1.5000,2.0000\n"));
  assertTrue(text.contains("DTXT: 2,Text A,Text B"));
  assertTrue(text.contains("DOC2: plan.pdf,1,0"));
  assertTrue(text.contains("EB: 2\nOO1: \"Haus\""));

  // SI with gamma 1 is written with an empty gamma and read back as 1, not 0
  Element siz = (Element)second.getObject(0x0400000B);
  assertTrue(siz.toOutLine().startsWith("SIZ11: 3,,"));
  // The super element under this key still holds 4 members after two round trips.
  assertEquals(4, ((SuperElement)second.getObject(0x04000009)).elementCount());
  }

@Test
public void attributesByName() throws Exception
  {
  Data d = read(new File(getClass().getResource("alle.out").toURI()));
  // Elements can also be looked up by their id string, here 1001.
  Element pk = (Element)d.getObject("1001");
  assertNotNull(pk);
  assertEquals("1", pk.getAttribute("ebene").toString());
  // Setting ebene by name must change what getEbene returns.
  pk.setAttribute("ebene", new Integer(7));
  assertEquals(7, ((DataElement)pk).getEbene());
  // key and extKey come back as Integer values.
  assertEquals(Integer.valueOf(0x01000001), pk.getAttribute("key"));
  assertEquals(Integer.valueOf(0x1f), pk.getAttribute("extKey"));
  // OR reads and writes its type under one code
  Element or = (Element)((OOX)d.getObject(0x06000002)).elementAt(0);
  assertEquals("2", or.getAttribute("typ").toString());
  or.setAttribute("typ", new Integer(1));
  assertEquals("1", or.getAttribute("typ").toString());
  }

@Test
public void blankAndUnknownLinesAreSkippedASingleValueIsKeptAMissingFileFails() throws Exception
  {
  File f = tmp.newFile("einzeln.out");
  // A blank line and the unknown line ENDE sit between EB and BN; both are skipped, and the single
  // BN value 13 is written as 13 followed by a comma.
  Files.write(f.toPath(), "EB: 1\n   \nENDE\nBN2: 13\n".getBytes("ISO-8859-1"));
  String text = String.join("\n", body(write(read(f), tmp.newFile("o.out"))));
  assertTrue(text, text.endsWith("EB: 1\nBN2: 13,"));
  try
    {
    // A missing input file must make read throw an IOException; reaching fail() means it did not.
    read(new File(tmp.getRoot(), "fehlt.out"));
    fail();
    }
  catch (java.io.IOException e)
    {
    }
  }
  }
