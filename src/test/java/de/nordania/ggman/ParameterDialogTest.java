/*
 * Checks the Parameter dialog that a script with Gui elements opens on Ausführen: open starts the
 * window and waits for the dialog, a test fills or cancels it, and waitForRun waits for the run to
 * end before the console and files are checked. The first test needs a real screen and keyboard
 * for Robot.
 */
package de.nordania.ggman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Point;
import java.awt.Robot;
import java.awt.TextField;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParameterDialogTest
  {
@Rule
public TemporaryFolder tmp = new TemporaryFolder();

/**
 * One element per Gui kind; the factory runs only while Aktiv ($f) is true and prints every value
 * joined by |.
 */
static final String SCRIPT = "new Gui Label\n  name = Hinweis\nend\nnew Gui LabelBox\n  name = \"Ein Hinweistext\"\nend\n"
  + "$t = new Gui StringField\n  name = Text\n  default = \"abc\"\nend\n"
  + "$sc = new Gui StringChoice\n  name = Auswahl\n  value = a\n  value = b\n  default = b\nend\n"
  + "$sg = new Gui StringGroup\n  name = Gruppe\n  value = x\n  value = y\nend\n"
  + "$lf = new Gui LongField\n  name = Zahl\n  default = 5\nend\n"
  + "$lc = new Gui LongChoice\n  name = Ganzzahl\n  value = 1\n  value = 2\nend\n"
  + "$df = new Gui DoubleField\n  name = Dezimal\n  default = 1.5\nend\n"
  + "$dc = new Gui DoubleChoice\n  name = Wahl\n  value = 2\n  value = 3\nend\n"
  + "$f = new Gui BooleanChoice\n  name = Aktiv\n  default = true\nend\n"
  + "$bg = new Gui BooleanGroup\n  name = Schalter\n  default = false\nend\n"
  + "$fp = new Gui FilePicker\n  name = Datei\n  default = \"in.out\"\nend\n"
  + "#IF $f\nnew Factory ReaderFactory\n  initiate = @PrintLine(@Concat($t, \"|\", $sc, \"|\", $sg, \"|\", $lf, \"|\", $lc, \"|\", $df, \"|\", "
  + "$dc, \"|\", $bg, \"|\", @EndsWith($fp, \"in.out\")))\nend\n#ENDIF\n";

/** The component in the row after the label with this text. */
static Component field(Container c, String label)
  {
  Component[] k = c.getComponents();
  // Stops one before the end so k[i + 1] exists; this level is searched fully before any nested
  // container.
  for (int i = 0; i < k.length - 1; i++)
    if (k[i] instanceof Label && ((Label)k[i]).getText().equals(label)) return k[i + 1];
  for (Component x : k)
    if (x instanceof Container && field((Container)x, label) != null) return field((Container)x, label);
  return null;
  }

GGManipulator frame;
java.io.ByteArrayOutputStream console = new java.io.ByteArrayOutputStream();

Dialog open() throws Exception
  {
  File dir = tmp.getRoot();
  // A single point is the whole input, enough for the run to write out.out.
  Gui.write(dir, "in.out", "EB: 1\nPK1: P1,10,0.0000,0.0000,,0.000000,2,0,,,,,,0,,0,0,0,0,,0,0,0,0\n");
  Gui.write(dir, "s.ggman", SCRIPT);
  frame = Gui.start(dir, "in", "out", "s");
  // press returns at once, since the dialog is modal, and dialog then polls for it.
  Gui.press(frame, "Ausführen");
  return Gui.dialog("Parameter");
  }

void waitForRun() throws Exception
  {
  // Waits until Ausführen is enabled, at most 100 times 100 ms, then lets queued events finish.
  for (int i = 0; i < 100 && !Gui.button(frame, "Ausführen").isEnabled(); i++) Thread.sleep(100);
  EventQueue.invokeAndWait(() -> {});
  }

@Test
public void okRunsWithTheEnteredValues() throws Exception
  {
  java.io.PrintStream old = System.out;
  System.setOut(new java.io.PrintStream(console, true));
  try
    {
    Dialog d = open();
    List<String> rows = Gui.labels(d, new ArrayList<>());
    assertEquals("[Hinweis, Text:, Auswahl:, Gruppe:, Zahl:, Ganzzahl:, Dezimal:, Wahl:, Aktiv:, Schalter:, Datei:]", rows.toString());
    TextField zahl = (TextField)field(d, "Zahl:");
    // Choices are set on the event thread; the DoubleChoice offers its value 3 as "3.0".
    EventQueue.invokeAndWait(() -> {
      ((TextField)field(d, "Text:")).setText("neu");
      ((Choice)field(d, "Auswahl:")).select("a");
      ((Choice)field(d, "Wahl:")).select("3.0");
    });
    // typed by a user: the field takes digits only
    Robot robot = new Robot();
    Point p = zahl.getLocationOnScreen();
    // Clicks near the right end of the field so the caret sits after the default 5.
    robot.mouseMove(p.x + zahl.getWidth() - 5, p.y + zahl.getHeight() / 2);
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    robot.delay(300);
    // End, minus, 7, x, 3 are typed; the field drops minus and x, so 5 becomes 573.
    for (int key : new int[] {KeyEvent.VK_END, KeyEvent.VK_MINUS, KeyEvent.VK_7, KeyEvent.VK_X, KeyEvent.VK_3})
      {
      robot.keyPress(key);
      robot.keyRelease(key);
      robot.delay(100);
      }
    robot.waitForIdle();
    assertEquals("573", zahl.getText());
    Gui.press(d, "OK");
    waitForRun();
    }
  finally
    {
    System.setOut(old);
    Gui.close(frame);
    }
  // With no defaults Gruppe and Ganzzahl give their first values x and 1; Schalter keeps false,
  // and the file picker still ends with in.out.
  assertEquals("neu|a|x|573|1|1.5|3.0|false|true\n", console.toString());
  assertTrue(new File(tmp.getRoot(), "out.out").exists());
  }

@Test
public void abortRunsNothing() throws Exception
  {
  try
    {
    Dialog d = open();
    Gui.press(d, "Abbrechen");
    waitForRun();
    assertFalse(d.isShowing());
    }
  finally
    {
    Gui.close(frame);
    }
  // Cancelling runs nothing: neither the output file nor test.log is created.
  assertFalse(new File(tmp.getRoot(), "out.out").exists());
  assertFalse(new File(tmp.getRoot(), "test.log").exists());
  }
  }
