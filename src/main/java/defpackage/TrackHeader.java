/*
 * Parses a track header chunk into width, height and duration by reading ints in a fixed order and
 * skipping the bytes between them.
 */
package defpackage;

final class TrackHeader implements HeaderChunk {
	public final int width;
	public final int height;
	public final int duration;

	private TrackHeader(int width, int height, int duration, int rotationDegrees) {
		this.width = width;
		this.height = height;
		this.duration = duration;
	}

	/**
	 * The reader must be positioned at the first field; four ints are read and 24 bytes are
	 * skipped, in this exact order.
	 */
	public static TrackHeader read(ByteReader tkhd) {
		int width = tkhd.readInt();
		tkhd.skip(8);
		int height = tkhd.readInt();
		int duration = tkhd.readInt();
		tkhd.skip(4);
		int rotationDegrees = tkhd.readInt();
		tkhd.skip(12);
		return new TrackHeader(width, height, duration, rotationDegrees);
	}

	@Override
	public final int getBoxType() {
		return 1751742049;
	}
}
