/*
 * Immutable cost state for building a command chain: each add method returns a new step that
 * extends the chain and adds the bits it emits, while bytes counts literals not yet emitted.
 * Transition entries pack a bit cost in the upper 16 bits and an emitted value in the lower 16.
 */
package app.encoding;

public final class EncodeStep {

    public static final EncodeStep INITIAL = new EncodeStep(Command.EMPTY, 0, 0, 0);

    public final Command command;
    public final int distanceCode;
    public final int bytes;
    public final int bits;

    public EncodeStep(Command command, int distanceCode, int bytes, int bits) {
        this.command = command;
        this.distanceCode = distanceCode;
        this.bytes = bytes;
        this.bits = bits;
    }

    /**
     * Checks if this step is cheaper than another step
     */
    public boolean isCheaperThan(EncodeStep other) {
        int tBits = this.bits + (EncodingTables.transitionCodes[this.distanceCode][other.distanceCode] >> 16);
        // Adds 10 when the other has pending literals and this has none or more; ties return true.
        if (other.bytes > 0 && (this.bytes == 0 || this.bytes > other.bytes)) {
            tBits += 10;
        }
        return tBits <= other.bits;
    }

    public EncodeStep addLiteral(int lastPos) {
        int copyBits;
        Command nCommand = command;
        int nDistanceCode = distanceCode;
        int nCopyBits = bits;
        if (distanceCode == 4 || distanceCode == 2) {
            // transition to 0
            int cost = EncodingTables.transitionCodes[distanceCode][0];
            copyBits = cost >> 16;
            nDistanceCode = 0;
            nCommand = new RawBits(nCommand, 0xFFFF & cost, copyBits);
            nCopyBits += copyBits;
        }

        // add literal
        if (bytes == 0 || bytes == 31) {
            // Surcharges of 10, 10 and 1 over 8 bits at counts 0, 31 and 62 total 21, the
            // LiteralRun header size for runs over 62.
            copyBits = 18;
        } else if (bytes == 62) {
            copyBits = 9;
        } else {
            copyBits = 8;
        }

        EncodeStep next = new EncodeStep(nCommand, nDistanceCode, bytes + 1, nCopyBits + copyBits);
        // Flushing at 2078 keeps runs built here at most 2078 bytes.
        return next.bytes == 2078 ? next.flushLiterals(lastPos + 1) : next;
    }

    /**
     * pos is one past the last literal; e.g. pos 10 with bytes 3 covers 7 to 9.
     */
    public EncodeStep flushLiterals(int pos) {
        if (bytes == 0) {
            return this;
        } else {
            return new EncodeStep(
                    new LiteralRun(command, pos - bytes, bytes),
                    distanceCode, 0, bits);
        }
    }

    /**
     * Pending literals are dropped, not flushed, since bytes resets to 0; flush first.
     */
    public EncodeStep addDistance(int distanceCode, int distance) {
        int nCopyBits = bits;
        Command nCommand = command;
        if (distanceCode != this.distanceCode) {
            // transition to the requested code
            int cost = EncodingTables.transitionCodes[this.distanceCode][distanceCode];
            int copyBits = cost >> 16;
            nCommand = new RawBits(nCommand, 0xFFFF & cost, copyBits);
            nCopyBits += copyBits;
        }

        // transition already done
        int extra = distanceCode == 2 ? 4 : 5;
        nCommand = new RawBits(nCommand, distance, extra);
        return new EncodeStep(nCommand, distanceCode, 0, nCopyBits + extra);
    }

    /**
     * The current distance code is used with no switch; e.g. under code 2 this adds 4 + 5 = 9
     * bits.
     */
    public EncodeStep addCopy(int matchCode, int match) {
        int copyBits = distanceCode == 2 ? 4 : 5;
        Command nCommand = new RawBits(command, EncodingTables.copyCodes[distanceCode][matchCode], copyBits);
        nCommand = new RawBits(nCommand, match, 5);
        int nCopyBits = bits + copyBits + 5;
        return new EncodeStep(nCommand, distanceCode, 0, nCopyBits);
    }

    @Override
    public String toString() {
        return String.format(
                "%s bits=%d bytes=%d",
                EncodingTables.codeNames[distanceCode],
                bits,
                bytes);
    }
}
