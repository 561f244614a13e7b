/*
 * Checks that an ElementIdFilter whose list is the lower-case dtxt accepts a DTXT element and
 * rejects a DART element built from OUT lines.
 */
package de.nordania.ggman.filters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.nordania.ggman.types.StringAttribute;
import de.nordania.ggout.GeografOutLine;

import org.junit.Test;

public class ElementIdFilterTest
  {
@Test
public void dtxtAndDartAreTold() throws Exception
  {
  ElementIdFilter f = new ElementIdFilter();
  f.setProperty("list", new StringAttribute("dtxt"));
  assertTrue(f.contains(new GeografOutLine("DTXT: 2,Text A,Text B").getElement()));
  assertFalse(f.contains(new GeografOutLine("DART: 2,Dot,\"1 5\"").getElement()));
  }
  }
