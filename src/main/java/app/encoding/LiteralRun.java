/*
 * A literal span of input, given by offset and length, written as block headers plus each byte in
 * 8 bits.
 */
package app.encoding;

public final class LiteralRun extends Command {

    public final short offset;
    public final short length;

    public LiteralRun(Command previous, int offset, int length) {
        super(previous);
        this.offset = (short) offset;
        this.length = (short) length;
    }

    @Override public void write(wb.a_2 writer, byte[] input) {
        for (int i = 0; i < length; i++) {
            if (i == 0 || (i == 31 && length <= 62)) {
                // header before the first byte, and before byte 31 when length <= 62
                writer.c(31, 5); // block
                // Runs over 62 get one 16-bit length - 31 instead; e.g. 100 writes 69.
                if (length > 62) {
                    writer.c(length - 31, 16); // block size extension
                } else {
                    // Otherwise a count capped at 31 comes first, then the rest; length 40 writes
                    // 31, then 9.
                    writer.c(i == 0 ? Math.min(length, 31) : length - 31, 5);
                }
            }
            writer.c(input[offset + i], 8);
        }
    }

    @Override public String toString() {
        return "<" + offset + "::" + (offset + length - 1) + ">";
    }
}
