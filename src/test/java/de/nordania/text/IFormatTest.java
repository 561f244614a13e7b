/*
 * Checks that IFormat's number formats ignore the default locale, and that its digit tests and
 * filters keep only digits, or digits and dots.
 */
package de.nordania.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class IFormatTest
  {
@Test
public void formatsIgnoreTheLocale()
  {
  Locale old = Locale.getDefault();
  // The German locale uses a comma decimal separator and dot grouping, so a locale-dependent
  // format would fail here; the old default is restored in finally.
  Locale.setDefault(Locale.GERMANY);
  try
    {
    // the OUT writer puts these texts between commas: no ',' as decimal separator, no grouping
    assertEquals("12345.1230", IFormat.f_4.format(12345.123));
    assertEquals("45.000000", IFormat.f_6.format(45));
    assertEquals("0.500", IFormat.f_3.format(0.5));
    assertEquals("07", IFormat.i02.format(7));
    assertEquals(1e100, Double.parseDouble(IFormat.e1.format(1e100)), 0);
    }
  finally
    {
    Locale.setDefault(old);
    }
  }
@Test
public void digitTestsAndFilters()
  {
  // Twenty digits pass although they exceed the long range, so the test goes by character; a sign
  // or an empty string fails.
  assertTrue(IFormat.hasOnlyDigits("12345678901234567890"));
  assertFalse(IFormat.hasOnlyDigits("-5"));
  assertFalse(IFormat.hasOnlyDigits(""));
  assertTrue(IFormat.hasOnlyFloats("1.5"));
  assertFalse(IFormat.hasOnlyFloats("1,5"));
  assertEquals("73", IFormat.getDigits("-7x3"));
  assertEquals("2.5", IFormat.getFloats("a2.5b"));
  }
  }
