/*
 * Walks an ErrorStack's Long keys downward from the latest count, fetching each value and stopping
 * once the key reaches min, so it yields at most elementCount entries, newest first.
 */
package de.nordania.util;

import java.util.Enumeration;

final class ErrorStackEnumerator
  implements Enumeration
  {
ErrorStack stack;
long count = 0;
long min = 0;

public boolean hasMoreElements()
  {
  return count > min;
  }

public Object nextElement()
  {
  Object toReturn = stack.get(new Long(count));
  count--;
  return toReturn;
  }

ErrorStackEnumerator(ErrorStack pStack)
  {
  stack = pStack;
  count = stack.count;
  // Clamped at zero for stacks with fewer puts than elementCount, e.g. count 3 and elementCount 10
  // give min 0 and keys 3, 2, 1.
  min = Math.max(stack.count - stack.elementCount,0);
  }
  }
