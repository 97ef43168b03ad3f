package app.qrcode;

/** Holds a count together with its byte payload. */
public final class ByteSegment {
	/**
	 * Neither field is checked against the other, and the array is stored as given.
	 */
	public final int count;
	public final byte[] payload;
	public ByteSegment(int count, byte[] payload) {this.count=count; this.payload=payload;}
}
