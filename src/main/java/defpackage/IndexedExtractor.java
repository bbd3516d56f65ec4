/*
 * Configures a SearchSeeker with a TimeConverter and a PacketTimestampSearcher for an input of the
 * given duration and length, and offers a big-endian int reader.
 */
package defpackage;

final class IndexedExtractor extends SearchSeeker {
	public IndexedExtractor(TimeOffsetAdjuster adjuster, long durationUs, long inputLength) {
		super(new TimeConverter(), new PacketTimestampSearcher(adjuster, null), durationUs, 0L, durationUs + 1L, 0L, inputLength, 188L, 1000);
	}

	// Reads a big-endian 32-bit integer starting at the given offset.
	static int readInt(byte[] bytes, int offset) {
		int first = bytes[offset];
		int second = bytes[offset + 1];
		int third = bytes[offset + 2];
		// Masking each byte with 255 stops negative bytes from sign-extending; bytes 01 02 03 04
		// give 0x01020304.
		return (bytes[offset + 3] & 255) | (first & 255) << 24 | (second & 255) << 16 | (third & 255) << 8;
	}
}
