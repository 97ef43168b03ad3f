/*
 * A command holding one value and its bit count, both narrowed to short.
 */
package app.encoding;

public final class RawBits extends Command {
    public final short value;
    public final short bitCount;

    public RawBits(Command previous, int value, int bitCount) {
        super(previous);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override public void write(wb.a_2 writer, byte[] input) {
        writer.c(value, bitCount);
    }

    @Override public String toString() {
        // A sentinel bit keeps leading zeros; value 5 in 4 bits shows <0101>.
        return "<" + Integer.toBinaryString((1 << bitCount) | ((value & ((1 << bitCount) - 1))
                | (1 << bitCount))).substring(1) + ">";
    }
}
