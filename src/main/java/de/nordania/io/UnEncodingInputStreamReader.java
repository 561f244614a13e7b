package de.nordania.io;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Liest jedes Byte unveraendert als ein Zeichen (ISO-8859-1), ohne Zeichensatz-Umwandlung.
 */
public class UnEncodingInputStreamReader
  extends InputStreamReader
  {
public UnEncodingInputStreamReader(InputStream pIn)
  {
  super(pIn, StandardCharsets.ISO_8859_1);
  }
  }
