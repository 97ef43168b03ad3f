/*
 * Holds the state of one encoding run: the message limited to ISO-8859-1, the read position, the
 * codewords written so far, the requested next mode and the chosen symbol size.
 */
package datamatrix;

import geometry.Dimension;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {

  public final String msg;
  public SymbolShapeHint shapeHint;
  public Dimension minSize;
  public Dimension maxSize;
  public final StringBuilder codewords;
  public int newEncodingMode;
  public int position = 0;

   public SymbolInfo symbolInfo;
   public int skipAtEnd = 0;

  public EncoderContext(String msg) {
    // Only characters from ISO-8859-1 are supported.
  
    byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(bytes.length);
    for (int i = 0, c = bytes.length; i < c; i++) {
      char ch = (char) (bytes[i] & 0xff);
      // A '?' byte for a character that was not '?' marks one the charset could not map, and the
      // message is rejected.
      if (ch == '?' && msg.charAt(i) != '?') {
        throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
      }
      sb.append(ch);
    }
    this.msg = sb.toString();
    this.shapeHint = SymbolShapeHint.FORCE_NONE;
    this.codewords = new StringBuilder(msg.length());
    // -1 means no mode change has been requested yet.
    this.newEncodingMode = -1;
  }

  public char getCurrentChar() {
    return msg.charAt(position);
  }


  public int getCodewordCount() {
    return codewords.length();
  }

  public void writeCodeword(char codeword) {
    codewords.append(codeword);
  }

  public boolean hasMoreCharacters() {
    // The last skipAtEnd characters are never offered for reading.
    return position < msg.length() - skipAtEnd;
  }

  
  public void updateSymbolInfo(int len) {
    // A new symbol is looked up only on first use or when len exceeds its data capacity, so the
    // symbol never shrinks; e.g. capacity 8 with len 8 keeps it.
    if (symbolInfo == null || len > symbolInfo.dataCapacity) {
      this.symbolInfo = SymbolInfo.lookup(
          len,
          shapeHint,
          minSize,
          maxSize);
    }
  }
}
