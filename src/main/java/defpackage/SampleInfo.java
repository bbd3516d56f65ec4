/*
 * Holds a sample size and timestamp, which are read back only through the static accessors because
 * both fields are private.
 */
package defpackage;

final class SampleInfo {
	private final int size;
	private final long timestamp;

	SampleInfo(int size, long timestamp, SampleInfoAccess access) {
		this.size = size;
		this.timestamp = timestamp;
	}

	static int getSize(SampleInfo sampleExtrasHolder) {
		return sampleExtrasHolder.size;
	}

	static long getTimestamp(SampleInfo sampleExtrasHolder) {
		return sampleExtrasHolder.timestamp;
	}
}
