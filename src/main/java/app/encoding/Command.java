/*
 * Base of a backward-linked command chain; each node keeps the command before it, ending at EMPTY.
 */
package app.encoding;

public abstract class Command {
    public static final RawBits EMPTY = new RawBits(null, 0, 0);

    public final Command previous;

    public Command(Command previous) {
        this.previous = previous;
    }

    public abstract void write(wb.a_2 writer, byte[] input);
}
