/*
 * Exercises the script function library, lists, maps, subs and macros by running scripts through
 * Gui.run on punkte.out and comparing what @PrintLine writes to the console, plus one log line for
 * a macro without a return value.
 */
package de.nordania.ggman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The function library, macros and subs, run from the window on punkte.out. */
public class FunctionTest
  {
@Rule
public TemporaryFolder tmp = new TemporaryFolder();

static String lines(String... calls)
  {
  StringBuilder sb = new StringBuilder();
  for (String c : calls) sb.append("#FUNCTION @PrintLine(").append(c).append(")\n");
  return sb.toString();
  }

@Test
public void library() throws Exception
  {
  // The list, map and factory parts between the lines calls add their own output in script order,
  // so r[2], the console, must match line for line.
  String[] r = Gui.run(tmp.getRoot(),
    lines("@Add(1, 2)", "@L(@Add(1.2, 1.3))", "@Round(3.14159, 2)", "@Distance(0, 0, 3, 4)", "@Sqrt(16)", "@NLog(1)", "@Rint(2.5)",
      "@Equals(2, \"2\")", "@Equals(2, 2.0)", "@EqualsPattern(\"##<\", \"12a\")", "@And(@InRange(5, 1, 5), @InList(2, 1, 2.0))",
      "@Cond(@Gt(1, 2), \"ja\", \"nein\")",
      "@Concat(\"Geo\", \"graf\", 21)", "@Substring(\"abcdef\", 1, 3)", "@ReplaceString(\"banana\", \"a\", \"x\")", "@Token(\"a;b;;c\", \";\", 3)",
      "@Format(\"000\", 7)", "@Format(\"0.00\", 3.14159)")
    + "$l = new List StringList\nlist = \"a\", \"b\"\nend\n#FUNCTION @Put($l, \"c\", \"a\")\n"
    + lines("@Contains($l, \"c\")") + "#FUNCTION @While(@HasMore($l), @PrintLine(@Next($l)))\n"
    + "$m = new Map StringMap\nentry = \"k1\", \"v1\"\ndefault = \"?\"\nend\n#FUNCTION @Put($m, \"k2\", 42)\n"
    + "$arr = new Map StringMap\ndefault = \"a\", \"b\", \"c\"\nend\n"
    + lines("@Map($m, \"zz\")", "@Add(@Map($m, \"k2\"), 1)", "@ArraySize(@Map($arr, \"x\"))")
    + "#FUNCTION @IfThenElse(@Gt(2, 1), @PrintLine(\"ja\"), @PrintLine(\"nein\"))\n"
    + "#FUNCTION @If(@InRange(5, 1, 9), @Call(@Print(\"im \"), @PrintLine(\"Bereich\")))\n"
    + "new Factory ReaderFactory\n  filter = new Filter ElementIdFilter\n    id = pk\n  end\n"
    + "  function = @If(@Equals(&count, 2), @Break())\n"
    + "  function = @ForArray(@GetArray(&in, \"name\"), &v, @Print(&v), @Print(@ArraySize(@GetArray(&in, \"art\"))))\n"
    + "  function = @PrintLine(@ArrayValue(@GetArray(&in, \"art\"), 1))\nend\n");
  // The last two lines join name, art array size and first art for each point: P1, 1, 10 and P3,
  // 1, 20; P2 is missing because @Break runs when &count is 2.
  assertEquals("3.0\n2\n3.14\n5.0\n4.0\n0.0\n2.0\n" + "true\nfalse\ntrue\ntrue\nnein\n" + "Geograf21\nbc\nbxnana\nc\n" + "007\n3.14\n"
    + "true\nb\na\nc\n" + "?\n43.0\n3\n" + "ja\nim Bereich\n" + "P1110\nP3120\n", r[2]);
  }

@Test
public void macrosAndSubs() throws Exception
  {
  // $summe adds 1 up to &n in a @While loop and returns the sum through @L, so @Sub($summe, 4)
  // prints 1+2+3+4 = 10.
  String[] r = Gui.run(tmp.getRoot(),
    "$summe = new Sub LongSub(&n)\nfunction = @Store(&s, 0)\nfunction = @Store(&i, 1)\n"
    + "function = @While(@Not(@Gt(&i, &n)), @Store(&s, @Add(&s, &i)), @Store(&i, @Add(&i, 1)))\nfunction = @Return(@L(&s))\nend\n"
    + "#FUNCTION @PrintLine(@Sub($summe, 4))\n"
    + "$zaehler = new Sub LongSub()\nfunction = @Return(@Counter(1))\nend\n$zaehlt = new Macro LongMacro\nfunction = @Return(@Sub($zaehler))\nend\n"
    + "$gruss = new Macro StringMacro\nfunction = @Return(@Concat(\"Element \", @Get(&in, \"name\")))\nend\n"
    + "$leer = new Macro StringMacro\nfunction = @PrintLine(\"ohne Return\")\nend\n"
    + "$v = new Macro VoidMacro\nfunction = @PrintLine(@Concat(\"void \", &in))\nend\n"
    + "new Factory ReaderFactory\n  filter = new Filter ElementIdFilter\n    id = pk\n  end\n"
    + "  function = @PrintLine($gruss)\n  function = $v\nend\n"
    + "new Factory ReaderFactory\n  name = leer\n  filter = new Filter ElementIdFilter\n    id = li\n  end\n  function = @PrintLine(@Concat($zaehlt, \"/\", $zaehlt))\n"
    + "  function = @Store(&y, @Sub($summe, 3))\n  function = @PrintLine(@Concat(\"store=\", &y))\n  function = @PrintLine($leer)\nend\n");
  // "1/2" shows that each use of $zaehlt calls $zaehler again and its counter advances; store=6 is
  // @Sub($summe, 3).
  assertEquals("10\n" + "Element P1\nvoid P1\nElement P2\nvoid P2\nElement P3\nvoid P3\n" + "1/2\nstore=6\nohne Return\n", r[2]);
  // $leer prints without @Return, so using its value is logged as FATAL in the block of the
  // factory named leer.
  assertTrue(r[1], r[1].contains("(leer)\n  FATAL: @PrintLine(StringValue){de.nordania.ggman.macros.StringMacro@3{Rückgabewert ist leer}}\nEND:"));
  }
  }
