/*
 * Holds the parameters of a FLAC STREAMINFO block: block and frame size limits, sample rate,
 * channel count, bit depth and total sample count, with an optional seek table and metadata. The
 * byte-array constructor parses them bit by bit, the with methods return new copies carrying extra
 * metadata or a seek table, and buildFormat turns the header into a StreamFormat. Rate and depth
 * are also kept as small codes.
 */
package defpackage;

import java.util.Collections;
import java.util.List;

public final class FlacStreamHeader {
   
    public final int bitDepthCode;
    
    public final int bitsPerSample;
    
    public final int channels;
    public final long durationSamples;
    
    public final int maxBlockSize;
    public final int maxFrameSize;
    public final int minBlockSize;
    public final int minFrameSize;
    public final int sampleRateCode;
    public final int sampleRateHz;
    public final SeekTable seekTable;
    private final EntrySequence metadata;

    private FlacStreamHeader(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRateHz, int channels, int bitsPerSample, long durationSamples, SeekTable seekTable, EntrySequence metadata) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRateHz = sampleRateHz;
        this.sampleRateCode = sampleRateToCode(sampleRateHz);
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.bitDepthCode = bitDepthToCode(bitsPerSample);
        this.durationSamples = durationSamples;
        this.seekTable = seekTable;
        this.metadata = metadata;
    }

    

    /**
     * Maps 8, 12, 16, 20 and 24 bits to codes 1, 2, 4, 5 and 6; any other depth, for example 32,
     * gives -1.
     */
    private static int bitDepthToCode(int i) {
        if (i != 8) {
            if (i != 12) {
                if (i != 16) {
                    if (i != 20) {
                        if (i != 24) {
                            return -1;
                        }
                        return 6;
                    }
                    return 5;
                }
                return 4;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Maps each listed rate to a fixed code, e.g. 44100 Hz to 9 and 48000 Hz to 10; a rate not
     * listed, such as 11025 Hz, gives -1.
     */
    private static int sampleRateToCode(int i) {
        if (i == 88200) {
            return 1;
        }
        if (i == 176400) {
            return 2;
        }
        if (i == 192000) {
            return 3;
        }
        if (i != 22050) {
            if (i == 24000) {
                return 7;
            }
            if (i == 32000) {
                return 8;
            }
            if (i != 44100) {
                if (i != 48000) {
                    if (i == 96000) {
                        return 11;
                    }
                    switch (i) {
                        case 8000:
                            return 4;
                        case 16000:
                            return 5;
                        default:
                            return -1;
                    }
                }
                return 10;
            }
            return 9;
        }
        return 6;
    }

    /**
     * Example: 441000 samples at 44100 Hz gives 441000 * 1000000 / 44100 = 10000000 µs; a zero
     * sample count returns the fixed negative sentinel instead of a duration.
     */
    public final long getDurationUs() {
        long j = this.durationSamples;
        if (j == 0) {
            return -9223372036854775807L;
        }
        return (j * 1000000) / this.sampleRateHz;
    }

    /**
     * Clamps to 0..durationSamples-1; e.g. 2500000 µs at 44100 Hz gives 110250. With a zero sample
     * count the upper bound is -1, so the result is 0.
     */
    public final long timeUsToSampleIndex(long j) {
        return Math.max(0L, Math.min((this.sampleRateHz * j) / 1000000, this.durationSamples - 1));
    }

    public final StreamFormat buildFormat(byte[] header, EntrySequence extraMetadata) {
        // Writes 0x80 into byte 4 of the caller's array, changing it in place, before the array
        // becomes the format's initialization data.
        header[4] = Byte.MIN_VALUE;
        EntrySequence appendMetadata = appendMetadata(extraMetadata);
        FormatBuilder builder = new FormatBuilder();
        builder.setSampleMimeType("audio/flac");
        int i = this.maxFrameSize;
        // A frame size of zero or less becomes -1 instead of being passed as a limit.
        builder.setMaxInputSize(i <= 0 ? -1 : i);
        builder.setChannelCount(this.channels);
        builder.setSampleRate(this.sampleRateHz);
        builder.setPcmEncoding(Constants2.getPcmEncoding(this.bitsPerSample));
        builder.setInitializationData(Collections.singletonList(header));
        builder.setMetadata(appendMetadata);
        return builder.build();
    }

    /**
     * Without own metadata the extra sequence is returned as is, even if null; otherwise
     * own.concat(extra) is returned.
     */
    public final EntrySequence appendMetadata(EntrySequence extraMetadata) {
        EntrySequence ownMetadata = this.metadata;
        return ownMetadata == null ? extraMetadata : ownMetadata.concat(extraMetadata);
    }

    /**
     * Parses the Vorbis comment list into entries and returns a copy with them appended; this
     * instance stays unchanged.
     */
    public final FlacStreamHeader withVorbisComments(List list) {
        EntrySequence appendMetadata = appendMetadata(Comments.parse(list));
        return new FlacStreamHeader(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRateHz, this.channels, this.bitsPerSample, this.durationSamples, this.seekTable, appendMetadata);
    }

    public final FlacStreamHeader withSeekTable(SeekTable seekTable) {
        EntrySequence ownMetadata = this.metadata;
        return new FlacStreamHeader(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRateHz, this.channels, this.bitsPerSample, this.durationSamples, seekTable, ownMetadata);
    }

    public final FlacStreamHeader withPictures(List list) {
        EntrySequence appendMetadata = appendMetadata(new EntrySequence(list));
        return new FlacStreamHeader(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRateHz, this.channels, this.bitsPerSample, this.durationSamples, this.seekTable, appendMetadata);
    }

    /**
     * Parses from byte offset i, so the bit position is i * 8: 16-bit min and max block sizes,
     * 24-bit min and max frame sizes, a 20-bit rate, 3-bit channels, 5-bit depth and a 36-bit
     * sample count.
     */
    public FlacStreamHeader(byte[] bytes, int i) {
        BitArrayReader reader = new BitArrayReader(bytes, bytes.length);
        reader.setPosition(i * 8);
        this.minBlockSize = reader.readBits(16);
        this.maxBlockSize = reader.readBits(16);
        this.minFrameSize = reader.readBits(24);
        this.maxFrameSize = reader.readBits(24);
        this.sampleRateHz = reader.readBits(20);
        this.sampleRateCode = sampleRateToCode(this.sampleRateHz);
        // Channel count and bit depth are stored minus one, so a field value of 1 means 2
        // channels.
        this.channels = reader.readBits(3) + 1;
        this.bitsPerSample = reader.readBits(5) + 1;
        this.bitDepthCode = bitDepthToCode(this.bitsPerSample);
        int sdkInt = Constants2.SDK_INT;
        // The 4 high bits are shifted up 32 and ORed with the 32 low bits, each masked so the int
        // read is treated as unsigned.
        this.durationSamples = ((reader.readBits(4) & 4294967295L) << 32) | (reader.readBits(32) & 4294967295L);
        this.seekTable = null;
        this.metadata = null;
    }
}
