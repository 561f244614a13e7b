/*
 * Starts the program window on a temporary folder and drives it from the test thread: actions and
 * disposal go onto the AWT event thread, and components are found by walking the container tree by
 * label text. run ties it together: copy punkte.out, write the script, capture System.out, press
 * Ausführen, then collect files and labels.
 */
package de.nordania.ggman;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Drives the program's windows the way a user does: buttons pressed on the event thread. */
class Gui
  {
static GGManipulator start(File dir, String in, String out, String script) throws Exception
  {
  // Names go without extension and absent ones as the text null; run passes in and out, copies the
  // input to in.out and reads out.out. The log is always test.log in dir.
  String[] args = {in == null ? "null" : new File(dir, in).getPath(), out == null ? "null" : new File(dir, out).getPath(),
    script == null ? "null" : new File(dir, script).getPath(), new File(dir, "test.log").getPath()};
  GGManipulator[] frame = new GGManipulator[1];
  // The window is built on the event thread; the one-element array carries it out of the lambda.
  EventQueue.invokeAndWait(() -> frame[0] = new GGManipulator(args));
  return frame[0];
  }
static File write(File dir, String name, String text) throws Exception
  {
  File f = new File(dir, name);
  Files.write(f.toPath(), text.getBytes("UTF-8"));
  return f;
  }
static String read(File dir, String name) throws Exception
  {
  return new String(Files.readAllBytes(new File(dir, name).toPath()), "UTF-8");
  }
/** Output file, log, console and the window's labels after one run of the script on punkte.out through the window. */
static String[] run(File dir, String script) throws Exception
  {
  Files.copy(Gui.class.getResourceAsStream("punkte.out"), new File(dir, "in.out").toPath(),
    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
  write(dir, "s.ggman", script);
  java.io.PrintStream old = System.out;
  java.io.ByteArrayOutputStream console = new java.io.ByteArrayOutputStream();
  // System.out is swapped so @PrintLine output lands in console; the finally block restores it
  // even when a press fails.
  System.setOut(new java.io.PrintStream(console, true, "UTF-8"));
  GGManipulator frame = start(dir, "in", "out", "s");
  String labels;
  try
    {
    run(frame, "Ausführen");
    labels = String.join("|", labels(frame, new ArrayList<>()));
    }
  finally
    {
    System.setOut(old);
    close(frame);
    }
  // r[0] is the output file, r[1] the log, r[2] the console, r[3] the labels joined by |.
  return new String[] {read(dir, "out.out"), read(dir, "test.log"), console.toString("UTF-8"), labels};
  }
static Button button(Container c, String label)
  {
  for (Component k : c.getComponents())
    {
    if (k instanceof Button && label.equals(((Button)k).getLabel())) return (Button)k;
    if (k instanceof Container)
      {
      Button b = button((Container)k, label);
      if (b != null) return b;
      }
    }
  return null;
  }
static List<String> labels(Container c, List<String> to)
  {
  for (Component k : c.getComponents())
    {
    if (k instanceof Label) to.add(((Label)k).getText().trim());
    if (k instanceof Container) labels((Container)k, to);
    }
  return to;
  }
/** Presses the button; returns at once, as a modal dialog may open. */
static void press(Container c, String label)
  {
  Button b = button(c, label);
  // Listeners are called inside an event-thread task queued with invokeLater, so a modal dialog
  // they open blocks the event thread, not the test.
  EventQueue.invokeLater(() -> {
    for (ActionListener l : b.getActionListeners())
      l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
  });
  }
/** Presses the button and waits until what it started has ended. */
static void run(Container c, String label) throws Exception
  {
  press(c, label);
  // The empty task runs only after the queued press, so this returns once its listeners have
  // finished.
  EventQueue.invokeAndWait(() -> {});
  }
static Dialog dialog(String title) throws Exception
  {
  // Polls 100 times at 100 ms, about ten seconds, for a showing dialog with exactly this title.
  for (int i = 0; i < 100; i++)
    {
    for (Window w : Window.getWindows())
      if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog)w).getTitle())) return (Dialog)w;
    Thread.sleep(100);
    }
  throw new AssertionError("kein Dialog " + title);
  }
static void close(Window w) throws Exception
  {
  EventQueue.invokeAndWait(w::dispose);
  }
  }
