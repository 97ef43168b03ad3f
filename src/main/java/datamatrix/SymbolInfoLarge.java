/*
 * Passes fixed size figures to SymbolInfo and sets interleaving to 10, with block count 156 or 155
 * by error codeword count.
 */
package datamatrix;

public final class SymbolInfoLarge extends SymbolInfo {

  public SymbolInfoLarge() {
    super(false, 1558, 620, 22, 22, 36, -1, 62);
  }

  @Override
  public int getInterleaveCount() {
    return 10;
  }

  @Override
  public int getBlockCount(int errorCodeWords) {
      return errorCodeWords <= 8 ? 156 : 155;
  }
}
