package de.nordania.io;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * Schreibt jedes Zeichen unveraendert als ein Byte (ISO-8859-1), ohne Zeichensatz-Umwandlung.
 */
public class UnEncodingOutputStreamWriter
  extends OutputStreamWriter
  {
public UnEncodingOutputStreamWriter(OutputStream pOut)
  {
  super(pOut, StandardCharsets.ISO_8859_1);
  }
  }
