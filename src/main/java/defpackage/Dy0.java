/*
 * Detects and reads a stream of sync frames that may be preceded by tags. h skips any leading
 * tags, then requires four matching frame headers in a row, starting within 8192 bytes after the
 * tags. i builds the tracks through FrameReader and declares the stream unseekable. j then feeds
 * up to 2786 bytes per call into the reader, starting one packet on the first read after creation
 * or after a reset through e.
 */
package defpackage;

import java.io.IOException;
import java.util.List;

public final class Dy0 implements cs0 {
    public static final rs0 d;
    private final FrameReader reader;
    private final eW1 scratch;
    private boolean started;

    @Override
    public final List c() {
        return ListUtil.of();
    }

    @Override
    public final void e(long position, long ts) {
        this.started = false;
        this.reader.reset();
    }

    @Override
    public final boolean h(ds0 input) throws IOException {
        eW1 buffer = new eW1(10);
        // Accumulates the bytes taken by all leading tags, so the frame search begins after them.
        int startPosition = 0;
        while (true) {
            byte[] header = buffer.m();
            Qr0 peekInput = (Qr0) input;
            peekInput.K(header, 0, 10, false);
            buffer.k(0);
            if (buffer.D() != 4801587) {
                // No further tag: look for consecutive sync frames from here on
                input.j();
                Qr0 frameInput = (Qr0) input;
                frameInput.g(startPosition, false);
                int headerPosition = startPosition;
                while (true) {
                    int validFrames = 0;
                    while (true) {
                        frameInput.K(buffer.m(), 0, 6, false);
                        buffer.k(0);
                        // On a mismatch the search moves on by one byte and the frame count
                        // restarts at zero. For example, with startPosition 0, a mismatch that
                        // pushes headerPosition to 8192 ends the search with false.
                        if (buffer.F() != 2935) {
                            input.j();
                            headerPosition++;
                            if (headerPosition - startPosition < 8192) {
                                frameInput.g(headerPosition, false);
                                break;
                            }
                            return false;
                        }
                        if (++validFrames >= 4) {
                            return true;
                        }
                        int frameSize = FrameHeaders.parseFrameSize(buffer.m());
                        // A size of -1 rejects the whole stream at once instead of moving on by
                        // one byte.
                        if (frameSize == -1) {
                            return false;
                        }
                        // The frame size counts the 6 header bytes already read, so only the rest
                        // is skipped to reach the next header. For example, a size of 1536 skips
                        // 1530.
                        frameSize -= 6;
                        frameInput.g(frameSize, false);
                    }
                }
            }
            // Skip the leading tag and its 10-byte header
            buffer.l(3);
            // The size is read 3 bytes into the header. The total skipped is that size plus the 10
            // header bytes, so a tagSize of 100 moves startPosition on by 110.
            int tagSize = buffer.A();
            startPosition += tagSize + 10;
            peekInput.g(tagSize, false);
        }
    }

    @Override
    public final void i(fs0 extractorOutput) {
        TrackIds trackIds = new TrackIds(Integer.MIN_VALUE, 0, 1);
        this.reader.createTracks(extractorOutput, trackIds);
        extractorOutput.x();
        extractorOutput.y(new UnseekableMap(-9223372036854775807L, 0L));
    }

    @Override
    public final int j(ds0 input, Hs0 holder) throws IOException {
        // Reads at most 2786 bytes, which is the capacity of scratch. A result of -1 means the
        // input is over and is returned unchanged.
        int bytesRead = input.G(this.scratch.m(), 0, 2786);
        if(bytesRead == -1) {
            return -1;
        }

        this.scratch.k(0);
        this.scratch.j(bytesRead);
        // A packet starts only once per reset. e clears started, so the next read begins a fresh
        // packet at time 0.
        if(!this.started) {
            this.reader.startPacket(0L, 4);
            this.started = true;
        }

        this.reader.consume(this.scratch);
        return 0;
    }

    static {
        d = new StreamExtractorFactory();
    }

    public Dy0() {
        this.reader = new FrameReader(null, 0);
        this.scratch = new eW1(2786);
    }
}
