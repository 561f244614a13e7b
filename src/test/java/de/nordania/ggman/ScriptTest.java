/*
 * Runs whole scripts on punkte.out through the window and checks what Gui.run returns: output file
 * r[0], log r[1], console r[2] and window labels r[3]. Some tests first write extra input files
 * into the temporary folder or read back files the script wrote; the expected texts fix element
 * order, key numbering, level lines and log layout.
 */
package de.nordania.ggman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.io.File;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Scripts run from the window on punkte.out: P1, P2 (Ebene 1, Art 10), LI P1-P2 (Art 30),
 *  P3 (Ebene 2, Art 20), TE Hello (Ebene 3, Art 40), OOX art 9999 (Ebene 5) with P3 and the TE. */
public class ScriptTest
  {
@Rule
public TemporaryFolder tmp = new TemporaryFolder();

String[] run(String script) throws Exception
  {
  return Gui.run(tmp.getRoot(), script);
  }

@Test
public void language() throws Exception
  {
  // The include file sets $on false and $art 10, which the main script uses below.
  Gui.write(tmp.getRoot(), "inc.ggman", "$on = false\n$art = 10\n");
  // $dir$ closes the variable name inside the path, a backslash before the newline continues the
  // @Concat line, and both comment styles are skipped.
  String[] r = run("// Kommentar\n$dir = " + tmp.getRoot() + "\n#INCLUDE $dir$/inc.ggman\n/* Block\n  Kommentar */\n"
    + "#FUNCTION @PrintLine(\"geladen\")\n#IF $on\nnew Factory ReaderFactory\n  function = @PrintLine(\"aus\")\nend\n#ENDIF\n"
    + "new Factory ReaderFactory\n  filter = new Filter ArtFilter\n    list = $art\n  end\n"
    + "  function = @PrintLine(@Concat(\"art \", &in, \\\n     \" \", &count))\nend\n");
  // "geladen" comes from the #FUNCTION at load; the #IF $on block never runs, and only P1 and P2
  // have art 10, counted 1 and 2.
  assertEquals("geladen\nart P1 1\nart P2 2\n", r[2]);
  }

@Test
public void wrongLineShowsTheErrorAndTheWindowStaysUsable() throws Exception
  {
  File dir = tmp.getRoot();
  Gui.write(dir, "in.out", "");
  // an unknown parameter, and an error file that cannot be created
  for (String script : new String[] {"new Factory ReaderFactory\n  unbekannt = 1\nend\n",
    "ERROR_FILE = new File GGStapelFile\n  name = " + dir + "/fehlt/e.bat\nend\n"})
    {
    // Both scripts fail on their second line: the unknown parameter, and an error file in a folder
    // fehlt that does not exist.
    Gui.write(dir, "s.ggman", script);
    GGManipulator frame = Gui.start(dir, "in", "out", "s");
    try
      {
      Gui.press(frame, "Ausführen");
      Dialog d = Gui.dialog("Fehler");
      String text = String.join(" ", Gui.labels(d, new ArrayList<>()));
      assertTrue(text, text.startsWith("Fehler beim Lesen der Einstellungsdatei: 's.ggman' in Zeile: 2."));
      // OK closes the error dialog; afterwards Ausführen and Beenden must both be enabled.
      Gui.run(d, "OK");
      assertTrue(Gui.button(frame, "Ausführen").isEnabled());
      assertTrue(Gui.button(frame, "Beenden").isEnabled());
      }
    finally
      {
      Gui.close(frame);
      }
    }
  }

@Test
public void readerFactoryChangesAndLogs() throws Exception
  {
  // Sets level 7 on every point and logs one line each; &count inside a text is replaced, so
  // "Punkt &count " gives "Punkt 1 ".
  String[] r = run("new Factory ReaderFactory\n  name = ebenen\n  filter = new Filter ElementIdFilter\n    id = pk\n  end\n"
    + "  function = @Set(&in, \"ebene\", 7)\n  function = @Log(@Concat(\"Punkt &count \", @Get(&in, \"name\")))\nend\n");
  assertTrue(r[0], r[0].contains("EB: 7\nPK1: P1,10,"));
  assertTrue(r[0], r[0].contains("PK3: P3,20,"));
  // P3 was on level 2; with all points on 7 no EB: 2 line is written any more.
  assertFalse(r[0], r[0].contains("EB: 2\n"));
  // The log block starts with the factory class, its number and its name in parentheses, and
  // indents each message by two spaces.
  assertTrue(r[1], r[1].contains("START: de.nordania.ggman.factories.ReaderFactory@1(ebenen)\n  Punkt 1 P1\n  Punkt 2 P2\n  Punkt 3 P3\nEND:"));
  }

@Test
public void copierAddsCopiesWithNewKeys() throws Exception
  {
  // Copies every point with k added to its name; copies take the next free keys after PK1 to PK3,
  // so P1k is PK4 and P3k PK6.
  String[] r = run("new Factory ElementCopier\n  filter = new Filter ElementIdFilter\n    list = pk\n  end\n"
    + "  function = @Set(&out, \"name\", @Concat(@Get(&in, \"name\"), \"k\"))\nend\n");
  assertTrue(r[0], r[0].contains("PK1: P1,") && r[0].contains("PK4: P1k,") && r[0].contains("PK6: P3k,"));
  }

@Test
public void removerDropsElements() throws Exception
  {
  // The TE and the LI are dropped; finally logs the count 2.
  String[] r = run("new Factory ElementRemover\n  filter = new Filter ElementIdFilter\n    list = te, li\n  end\n"
    + "  finally = @Log(@Concat(&count, \" entfernt\"))\nend\n");
  assertFalse(r[0].contains("TE1:"));
  assertFalse(r[0].contains("LI1:"));
  assertTrue(r[0].contains("PK1:"));
  assertTrue(r[1].contains("  2 entfernt"));
  }

@Test
public void removerWithAGrabberDropsTheGrabbedElementsOnly() throws Exception
  {
  // LinePointGrabber picks the points of each line, P1 and P2; only these are removed, and LI1
  // still lists them by name.
  String[] r = run("new Factory ElementRemover\n  grabber = new Grabber LinePointGrabber\n  end\n"
    + "  function = @Print(@Concat(&in, \";\"))\n  finally = @Log(@Concat(&count, \" entfernt\"))\nend\n");
  assertEquals("P1;P2;", r[2]);
  assertTrue(r[1], r[1].contains("  2 entfernt"));
  assertFalse(r[0], r[0].contains("PK1:") || r[0].contains("PK2:"));
  assertTrue(r[0], r[0].contains("LI1: P1,P2") && r[0].contains("PK3: P3") && r[0].contains("TE1:") && r[0].contains("OOX1:"));
  }

@Test
public void filters() throws Exception
  {
  // Each %s gets a filter; every factory prints the names that pass, separated by ;.
  String f = "new Factory ReaderFactory\n  filter = %s\n  function = @Print(@Concat(&in, \";\"))\nend\n";
  String[] r = run(String.format(f, "new Filter MultiFilter\n mode = and\n filter = new Filter EbeneArtFilter\n range = \"1-2 10-20\"\n end\n"
    + " filter = new Filter FunctionFilter\n function = @Equals(@Get(&in, \"name\"), \"P2\")\n end\n end")
    + String.format(f, "new Filter Filter\n mode = not\n filter = new Filter ElementIdFilter\n id = pk\n end\n end")
    + String.format(f, "new Filter Filter\n mode = or\n filter = new Filter ArtFilter\n range = 15-25\n end\n"
      + " filter = new Filter EbeneFilter\n list = 3\n end\n end")
    + String.format(f, "new Filter ElementIdFilter\n list = oox, li\n end"));
  // and: levels 1-2 with art 10-20 and name P2 leaves P2; not pk leaves the line, the TE and the
  // object; or of art 15-25 and level 3 gives P3 and Hello; the id list yields file order, not
  // list order.
  assertEquals("P2;" + "P1-P2;Hello;Beschriftung;" + "P3;Hello;" + "P1-P2;Beschriftung;", r[2]);
  }

@Test
public void grabbers() throws Exception
  {
  // &<name>.in is the element the grabber paired with &in; a named grabber (near) is used under
  // its name.
  String f = "new Factory ReaderFactory\n  grabber = new Grabber %s\n  end\n  function = @Print(@Concat(&in, \"<\", &%s.in, \";\"))\nend\n";
  String[] r = run(String.format(f, "LinePointGrabber", "LinePointGrabber") + String.format(f, "ObjectContentGrabber", "ObjectContentGrabber")
    + String.format(f, "ObjectGrabber", "ObjectGrabber") + String.format(f, "ContentGrabber\n    filter = new Filter ElementIdFilter\n      id = oox\n    end", "ContentGrabber")
    + String.format(f, "DistanceGrabber\n    name = near\n    dist = 11", "near"));
  // Points pair with their line, object members with their object and the object with each member;
  // at distance 11, P1 (0,0) and P2 (10,4) are 10.77 apart and pair both ways.
  assertEquals("P1<P1-P2;P2<P1-P2;" + "P3<Beschriftung;Hello<Beschriftung;" + "Beschriftung<P3;Beschriftung<Hello;"
    + "16777219<Beschriftung;50331649<Beschriftung;" + "P2<P1;P1<P2;Hello<P3;P3<Hello;", r[2]);
  }

@Test
public void labelReader() throws Exception
  {
  String[] r = run("new Factory LabelReader\n  labels = new Filter ElementIdFilter\n    list = te\n  end\n"
    + "  function = @PrintLine(@Concat(&label, \" -> \", &in, \" in \", &obj))\nend\n");
  assertEquals("Hello -> P3 in Beschriftung\n", r[2]);
  }

@Test
public void dataSetsPipelinesReadersAndWriters() throws Exception
  {
  File dir = tmp.getRoot();
  // The reference file name holds two spaces, which the quoted reader path must keep.
  Gui.write(dir, "ref  datei.out", "EB: 4\nPK1: R1,50,1.0000,1.0000,,0.000000,2,0,,,,,,0,,0,0,0,0,,0,0,0,0\n"
    + "PK2: R2,60,2.0000,2.0000,,0.000000,2,0,,,,,,0,,0,0,0,0,,0,0,0,0\n");
  // $ref is read from that file; the copier takes the LI from the main data (*) into $sel with sub
  // = true, the next factory works only inside $ref, and the writer saves $sel.
  String[] r = run("$ref = new Data GGData\n  name = Referenz\nend\nnew Reader GeografOutReader(\"" + dir + "/ref  datei.out\", $ref)\nend\n"
    + "$sel = new Data GGData\nend\nnew Factory ElementCopier\n  pipline = new Pipline GeografPipline(*, $sel)\n    sub = true\n  end\n"
    + "  filter = new Filter ElementIdFilter\n    list = li\n  end\nend\n"
    + "new Factory ReaderFactory\n  pipline = new Pipline GeografPipline($ref, $ref)\n  end\n"
    + "  filter = new Filter ArtFilter\n    list = 60\n  end\n  function = @Log(@Concat(\"ref: \", &in))\nend\n"
    + "new Writer GeografOutWriter(@Concat(\"" + dir + "\", \"/sel.out\"), $sel)\nend\n");
  String sel = Gui.read(dir, "sel.out");
  // sel.out holds the line together with its two points, keys 1 and 2 on level 1.
  assertTrue(sel, sel.endsWith("TYP: GRAFBAT V21\nEB: 1\nPK1: P1,10,0.0000,0.0000,,0.000000,2,0,,,,,,0,,0,0,0,0,,0,0,0,0\n"
    + "PK2: P2,10,10.0000,4.0000,,0.000000,2,0,,,,,,0,,0,0,0,0,,0,0,0,0\nLI1: P1,P2,30,,,,0,0,0.25,,\n"));
  assertTrue(r[1], r[1].contains("(Referenz)]\n  3 Elemente gelesen\nEND:"));
  // Inside $ref only R2 has art 60.
  assertTrue(r[1], r[1].contains("  ref: R2\nEND:"));
  assertTrue(r[1], r[1].contains("/sel.out,de.nordania.ggman.data.GGData]\n  4 Elemente geschrieben\nEND:"));
  // the input is written unchanged beside it
  assertTrue(r[0].contains("LI1: P1,P2,30") && !r[0].contains("LI2:"));
  }

@Test
public void copiesIntoAnotherDataSetKeepEveryElementAndOwnTheirPoints() throws Exception
  {
  File dir = tmp.getRoot();
  // Reference data: two points on level 4, a line between them, and two objects whose OR lines
  // refer to each other.
  Gui.write(dir, "ref.out", "EB: 4\nPK1: R1,50,1.0000,1.0000,,0.000000,2,0,,,,,,0,,0,0,0,0,,0,0,0,0\n"
    + "PK2: R2,50,2.0000,2.0000,,0.000000,2,0,,,,,,0,,0,0,0,0,,0,0,0,0\nLI1: R1,R2,60,,,,0,0,0.25,,\n"
    + "OOX2: \"A\",100,0,\n  OR2: 6000003,1\nOOX3: \"B\",100,0,\n  OR3: 6000002,1\n");
  // Copies art 20 and 30 (P3 and the LI) into $d, moves everything in $d to level 9 and writes it;
  // then copies the LI and objects from ref.out into the main data.
  String[] r = run("$d = new Data GGData\nend\nnew Factory ElementCopier\n  pipline = new Pipline GeografPipline(*, $d)\n  end\n"
    + "  filter = new Filter ArtFilter\n    list = 20, 30\n  end\nend\n"
    + "new Factory ReaderFactory\n  pipline = new Pipline GeografPipline($d, $d)\n  end\n  function = @Set(&in, \"ebene\", 9)\nend\n"
    + "new Writer GeografOutWriter(\"" + dir + "/d.out\", $d)\nend\n$ref = new Data GGData\nend\n"
    + "new Reader GeografOutReader(\"" + dir + "/ref.out\", $ref)\nend\n"
    + "new Factory ElementCopier\n  pipline = new Pipline GeografPipline($ref, *)\n  end\n"
    + "  filter = new Filter ElementIdFilter\n    list = li, oox\n  end\nend\n");
  String d = Gui.read(dir, "d.out");
  // In $d keys restart at 1 in copy order: P3, then the LI's points P1 and P2, all on level 9.
  assertTrue(d, d.endsWith("EB: 9\nPK1: P3,20,100.0000,100.0000,,0.000000,2,0,,,,,,0,,0,0,0,0,,0,0,0,0\n"
    + "PK2: P1,10,0.0000,0.0000,,0.000000,2,0,,,,,,0,,0,0,0,0,,0,0,0,0\n"
    + "PK3: P2,10,10.0000,4.0000,,0.000000,2,0,,,,,,0,,0,0,0,0,,0,0,0,0\nLI1: P1,P2,30,,,,0,0,0.25,,\n"));
  // The main data keeps levels 1 and 2, so the points in $d are its own copies.
  assertTrue(r[0], r[0].contains("EB: 1\nPK1: P1,10,0.0000,0.0000,,0.000000,2,0,,,,,,0,,0,0,0,0,,0,0,0,0\n"
    + "PK2: P2,10,10.0000,4.0000,,0.000000,2,0,,,,,,0,,0,0,0,0,,0,0,0,0\nEB: 2\nPK3: P3,"));
  // Copied reference elements take the next free keys in the main data, PK4, PK5 and LI2, and keep
  // level 4.
  assertTrue(r[0], r[0].contains("EB: 4\nPK4: R1,50,1.0000,1.0000,") && r[0].contains("PK5: R2,50,")
    && r[0].contains("LI1: P1,P2,30") && r[0].contains("LI2: R1,R2,60"));
  // objects that refer to each other
  assertTrue(r[0], r[0].contains("OOX2: \"A\",100,0,\n  OR2: 6000003,1\nOOX3: \"B\",100,0,\n  OR3: 6000002,1\n"));
  }

@Test
public void textFiles() throws Exception
  {
  File dir = tmp.getRoot();
  // The input has a comment line starting with # and an empty line; neither reaches the report.
  Gui.write(dir, "list.txt", "# Liste\nalpha\n\nbeta\n");
  // Rows are written per point, then @Read lists the file, @Reset rewinds it and @Next lists it
  // again; @Write adds its parts without a line end.
  run("$names = new File TextInputFile\n  comment = \"#\"\n  name = " + dir + "/list.txt\nend\n"
    + "$rep = new File TextOutputFile\n  name = " + dir + "/report.txt\nend\n"
    + "new Factory ReaderFactory\n  filter = new Filter ElementIdFilter\n    id = pk\n  end\n"
    + "  function = @WriteLine($rep, \"Punkt \", @Get(&in, \"name\"), \" x=\", @Get(&in, \"x\"))\n"
    + "  finally = @While(@HasMore($names), @WriteLine($rep, \"1: \", @Read($names)))\n  finally = @Reset($names)\n"
    + "  finally = @While(@HasMore($names), @WriteLine($rep, \"2: \", @Next($names)))\n  finally = @Write($rep, \"En\", \"de\")\nend\n");
  assertEquals("Punkt P1 x=0.0\nPunkt P2 x=10.0\nPunkt P3 x=100.0\n1: alpha\n1: beta\n2: alpha\n2: beta\nEnde",
    Gui.read(dir, "report.txt"));
  }

@Test
public void messagesAreLoggedCountedAndPlacedInTheErrorFile() throws Exception
  {
  File dir = tmp.getRoot();
  // Points, line and object are counted 1 to 5 here, so count 2 is P2, 4 the LI and 5 the object;
  // DETAIL_MESSAGES = false keeps the DETAIL text out of the log.
  String[] r = run("DETAIL_MESSAGES = false\nERROR_FILE = new File GGStapelFile\n  name = " + dir + "/errors.bat\nend\n"
    + "new Factory ReaderFactory\n  name = pruefen\n  spec = \"Prueft Elemente\"\n"
    + "  filter = new Filter ElementIdFilter\n    list = pk, li, oox\n  end\n"
    + "  function = @If(@Equals(&count, 2), @Log(\"WARNING\", &in, \"Warnung &count\"))\n"
    + "  function = @If(@Equals(&count, 4), @Log(\"ERROR\", &in, \"Linie &in\"))\n"
    + "  function = @If(@Equals(&count, 5), @Log(\"FATAL\", &in, \"Objekt\"))\n"
    + "  function = @Log(\"DETAIL\", \"nicht sichtbar\")\nend\n");
  // spec appears as a # line under START.
  assertTrue(r[1], r[1].contains("START: de.nordania.ggman.factories.ReaderFactory@1(pruefen)\n  # Prueft Elemente\n"
    + "  WARNING: Warnung 2\n  ERROR: Linie P1-P2\n  FATAL: Objekt\nEND:"));
  // ERROR and FATAL both count as Fehler, giving 2.
  assertTrue(r[1], r[1].contains("# 2 Fehler, 1 Warnungen"));
  assertTrue(r[3], r[3].contains("|Fehler:|2|Warnungen:|1|"));
  // a point at itself, a line at its midpoint, an object at its first member
  assertEquals("CMD \"DotSearch\" RET ESC \"10.0\" RET \"4.0\" RET CMD \"ShowTxt\" RET \"  WARNING: Warnung 2\" RET\n"
    + "CMD \"DotSearch\" RET ESC \"5.0\" RET \"2.0\" RET CMD \"ShowTxt\" RET \"  ERROR: Linie P1-P2\" RET\n"
    + "CMD \"DotSearch\" RET ESC \"100.0\" RET \"100.0\" RET CMD \"ShowTxt\" RET \"  FATAL: Objekt\" RET\n",
    Gui.read(dir, "errors.bat"));
  // a line whose points are gone is logged without a position
  r = run("ERROR_FILE = new File GGStapelFile\n  name = " + dir + "/errors.bat\nend\n"
    + "new Factory ElementRemover\n  filter = new Filter ArtFilter\n    list = 10\n  end\nend\n"
    + "new Factory ReaderFactory\n  filter = new Filter ElementIdFilter\n    list = li\n  end\n"
    + "  function = @Log(\"ERROR\", &in, \"Linie &in\")\nend\n");
  // With the art 10 points removed the LI message still reaches the log, while errors.bat is
  // written empty.
  assertTrue(r[1], r[1].contains("  ERROR: Linie P1-P2\nEND:") && r[1].contains("# 1 Fehler, 0 Warnungen"));
  assertEquals("", Gui.read(dir, "errors.bat"));
  }
  }
