/*
 * Bundles a track's format, output, reader and mutable sample index; trueHdState gets a
 * TrueHdChunker only for the MIME type "audio/true-hd" and is null otherwise.
 */
package defpackage;

final class StreamFormatState {
    public final TrueHdChunker trueHdState;
    public final TrackDescriptor format;
    public final SampleTable output;
    public final SampleSink reader;
    public int sampleIndex;

    public StreamFormatState(TrackDescriptor format, SampleTable output, SampleSink reader) {
        this.format = format;
        this.output = output;
        this.reader = reader;
        this.trueHdState = "audio/true-hd".equals(format.mediaFormat.sampleMimeType) ? new TrueHdChunker() : null;
    }
}
