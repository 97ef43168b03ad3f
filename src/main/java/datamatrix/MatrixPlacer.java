/*
 * Writes codeword bits into a width by height byte grid, in which -1 marks a cell not yet set and
 * 0 or 1 a placed bit.
 */
package datamatrix;

import java.util.Arrays;

/**
 * 放置工具类
 *
 */
public final class MatrixPlacer {

  public final CharSequence codewords;
  public final int width;
  public final int height;
  public final byte[] matrix;

  public MatrixPlacer(String codewords, int width, int height) {
    this.codewords = codewords;
    this.width = width;
    this.height = height;
    matrix = new byte[width * height];
	Arrays.fill(matrix, (byte)-1);
  }

 
  /**
   * Places the eight bits of one codeword in a fixed shape ending at (row, column): two cells in
   * row - 2, three in row - 1 and three in row, top bit first.
   */
  public void placeUtah(int row, int column, int codeword) {
    placeBit(row - 2, column - 2, codeword, 1);
    placeBit(row - 2, column - 1, codeword, 2);
    placeBit(row - 1, column - 2, codeword, 3);
    placeBit(row - 1, column - 1, codeword, 4);
    placeBit(row - 1, column, codeword, 5);
    placeBit(row, column - 2, codeword, 6);
    placeBit(row, column - 1, codeword, 7);
    placeBit(row, column, codeword, 8);
  }

  
  public void placeBit(int row, int column, int codeword, int bitIndex) {
    if (row < 0) {
      row += height;
      // A negative row wraps to the bottom and shifts the column; e.g. height 10 gives (10 + 4) %
      // 8 = 6, so the column moves by -2.
      column += 4 - ((height + 4) % 8);
    }
    if (column < 0) {
      column += width;
      row += 4 - ((width + 4) % 8);
    }

  
    // bitIndex 1 tests 1 << 7, the highest bit, and bitIndex 8 tests the lowest.
    int v = codewords.charAt(codeword) & (1 << (8 - bitIndex));
    matrix[row * width + column] = (byte) (v == 0 ? 0 : 1);
  }
}
