/*
 * Tests the GGManipulator entry point from outside: options handled in a child JVM, a full run
 * through the window on files in a temporary folder, and the error dialog for missing files. The
 * window tests drive the frame through the Gui helper. While main or the dialog runs, ExitTrap is
 * installed as the security manager, so an exit request records its status and throws instead of
 * ending the test JVM. Each test removes the manager and closes the frame in finally blocks.
 */
package de.nordania.ggman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.security.Permission;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest
  {
@Rule
public TemporaryFolder tmp = new TemporaryFolder();

/**
 * Loads the shared sample OUT file from the test class path as UTF-8; it serves both as input and
 * as the source of the expected output lines.
 */
static String sample() throws Exception
  {
  return new String(java.nio.file.Files.readAllBytes(new File(StartTest.class.getResource("/de/nordania/ggout/alle.out").toURI()).toPath()), "UTF-8");
  }

@Test
public void helpAndUnknownOptionExitWithoutWindow() throws Exception
  {
  // The child uses the same Java installation and class path as the test and runs headless, so
  // these options must be handled without opening a window.
  String java = System.getProperty("java.home") + "/bin/java";
  // Each pair is an option and a text that the combined output must contain; the child gets the
  // input name a.out before the option.
  for (String[] c : new String[][] {{"-h", "Aufruf: GGManipulator"}, {"-?", "Aufruf: GGManipulator"}, {"-help", "Aufruf"}, {"-x", "unbekannte Option: -x"}})
    {
    java.lang.Process p = new ProcessBuilder(java, "-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path"),
      GGManipulator.class.getName(), "a.out", c[0]).redirectErrorStream(true).start();
    StringBuilder sb = new StringBuilder();
    // The output is read to the end before waitFor, so the child cannot block on a full pipe.
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
      {
      for (String l; (l = r.readLine()) != null;) sb.append(l).append('\n');
      }
    // Every one of these options, the unknown one included, must end with exit status 0.
    assertEquals(0, p.waitFor());
    assertTrue(sb.toString(), sb.toString().contains(c[1]));
    }
  }

@Test
public void windowCopiesTheInputAndLogs() throws Exception
  {
  File dir = tmp.getRoot();
  Gui.write(dir, "daten.out", sample());
  // started as from the command line, with absolute paths
  String[] args = {new File(dir, "daten").getAbsolutePath(), new File(dir, "ergebnis").getAbsolutePath(), "null",
    new File(dir, "test.log").getAbsolutePath()};
  ExitTrap trap = new ExitTrap();
  System.setSecurityManager(trap);
  try
    {
    java.awt.EventQueue.invokeAndWait(() -> GGManipulator.main(args));
    }
  finally
    {
    System.setSecurityManager(null);
    }
  GGManipulator frame = null;
  // main does not return the frame, so it is searched among all frames; only a displayable one is
  // taken, which passes over frames already disposed.
  for (java.awt.Frame f : java.awt.Frame.getFrames())
    if (f instanceof GGManipulator && f.isDisplayable()) frame = (GGManipulator)f;
  try
    {
    assertEquals("GGManipulator 1.2", frame.getTitle());
    assertTrue(Gui.labels(frame, new java.util.ArrayList<>()).contains("Eingabedatei:"));
    assertTrue(frame.getIconImage() != null);
    Gui.run(frame, "Ausführen");
    assertTrue(Gui.button(frame, "Ausführen").isEnabled());
    String out = Gui.read(dir, "ergebnis.out");
    // Comment, EB: and SIZ lines are not expected verbatim; every other sample line must appear in
    // the output as a whole line.
    for (String line : sample().split("\n"))
      if (!line.startsWith("*") && !line.startsWith("EB:") && !line.startsWith("SIZ")) assertTrue(line, out.contains(line + "\n"));
    String log = Gui.read(dir, "test.log");
    assertTrue(log, log.startsWith("# GGManipulator - Version 1.2"));
    // The log must report the same count, 31, for reading and for writing.
    assertTrue(log, log.contains("31 Elemente gelesen") && log.contains("31 Elemente geschrieben"));
    // an input that cannot be read is counted as an error
    new File(dir, "daten.out").delete();
    Gui.run(frame, "Ausführen");
    // Joining the labels with | means the status label Fehler: and the count 1 must be neighbours.
    assertTrue(String.join("|", Gui.labels(frame, new java.util.ArrayList<>())).contains("|Fehler:|1|"));
    }
  finally
    {
    Gui.close(frame);
    }
  }

/**
 * Permits everything except exit, which it records and turns into a SecurityException so the test
 * can check the requested status.
 */
static class ExitTrap extends SecurityManager
  {
  Integer status;
  public void checkPermission(Permission perm) {}
  public void checkExit(int s)
    {
    status = s;
    throw new SecurityException("exit " + s);
    }
  }

@Test
public void missingFilesShowTheErrorOverTheWindowAndExitWithOne() throws Exception
  {
  File dir = tmp.getRoot();
  ExitTrap trap = new ExitTrap();
  System.setSecurityManager(trap);
  // Only the input is given; output and settings are null, which leads to the error checked below.
  GGManipulator frame = Gui.start(dir, "daten", null, null);
  try
    {
    Gui.press(frame, "Ausführen");
    Dialog d = Gui.dialog("Fehler");
    assertTrue(Gui.labels(d, new java.util.ArrayList<>()).contains("Angabe der Ausgabedatei oder der Einstellungsdatei fehlt"));
    // the dialog is centred over the window, not below and right of it
    Rectangle b = d.getBounds();
    assertTrue(b + " " + frame.getBounds(), frame.getBounds().contains(b.getCenterX(), b.getCenterY()));
    // Confirming the dialog is what requests the exit, and the trap must have seen status 1.
    Gui.run(d, "OK");
    assertEquals(Integer.valueOf(1), trap.status);
    }
  finally
    {
    System.setSecurityManager(null);
    Gui.close(frame);
    }
  }
  }
