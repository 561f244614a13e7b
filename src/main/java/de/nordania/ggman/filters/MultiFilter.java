package de.nordania.ggman.filters;

/**
 * Adds no behaviour; everything is inherited from Filter.
 */
public class MultiFilter
  extends Filter
{
  // Keine weiteren Funkionalitäten
}

// EndOfFile
