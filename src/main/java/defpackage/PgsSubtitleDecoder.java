/*
 * Decodes bitmap subtitles that arrive as separate sections. The identifier section sets the frame
 * size and the object's position, and the palette section fills a 256-entry ARGB palette from
 * YCrCb values. Bitmap sections gather run-length pixel data into dataBuffer, possibly across
 * several sections. buildCue turns the complete data into a Bitmap cue placed as fractions of the
 * frame, and reset clears all state before the next display set.
 */
package defpackage;

import android.graphics.Bitmap;

import java.util.Arrays;

final class PgsSubtitleDecoder {
    private int bitmapHeight;
    private int bitmapWidth;
    private int positionX;
    private int positionY;
    /**
     * Holds the run-length pixel data. Its limit is the declared total size and its position
     * counts the bytes received so far, which is how buildCue knows the data is complete.
     */
    private final ParsableByteArray dataBuffer = new ParsableByteArray();
    /**
     * ARGB colors indexed by palette entry id (0 to 255); entries not named by the last palette
     * section stay 0, which is fully transparent.
     */
    private final int[] palette = new int[256];
    private boolean paletteReady;
    private int frameWidth;
    private int frameHeight;

    public PgsSubtitleDecoder() {
    }

    public final void reset() {
        this.frameWidth = 0;
        this.frameHeight = 0;
        this.positionX = 0;
        this.positionY = 0;
        this.bitmapWidth = 0;
        this.bitmapHeight = 0;
        // A limit of 0 makes buildCue return null until a new bitmap section declares its size.
        this.dataBuffer.reset(0);
        this.paletteReady = false;
    }

    public final Cue buildCue() {
        if (this.frameWidth != 0 && this.frameHeight != 0 && this.bitmapWidth != 0 && this.bitmapHeight != 0) {
            ParsableByteArray dataBuffer = this.dataBuffer;
            // Decodes only when every declared byte has arrived (position equals limit) and a
            // palette has been parsed; a partly received bitmap yields null.
            if (dataBuffer.limit() != 0 && dataBuffer.getPosition() == dataBuffer.limit() && this.paletteReady) {
                // Rewinds the buffer so the bytes just filled are read from the start.
                dataBuffer.setPosition(0);
                int[] colors = new int[this.bitmapWidth * this.bitmapHeight];
                int colorsOffset = 0;
                while (colorsOffset < colors.length) {
                    int paletteIndex = this.dataBuffer.readUnsignedByte();
                    int nextOffset;
                    // A nonzero byte is a single pixel with that palette index.
                    if (paletteIndex != 0) {
                        nextOffset = colorsOffset + 1;
                        colors[colorsOffset] = this.palette[paletteIndex];
                    } else {
                        int switchBits = this.dataBuffer.readUnsignedByte();
                        // A zero second byte writes no pixels, and decoding continues at the same
                        // offset.
                        if (switchBits == 0) {
                            continue;
                        }
                        // The low 6 bits give the run length, and bit 6 extends it with the next
                        // byte. For example, bytes 0x41 0x2C give (1 << 8) | 44 = 300.
                        int runLength = switchBits & 63;
                        if ((switchBits & 64) != 0) {
                            runLength = (runLength << 8) | this.dataBuffer.readUnsignedByte();
                        }
                        int backgroundColor;
                        // If bit 7 is clear, the run uses color 0 (transparent); if it is set, a
                        // palette index byte follows.
                        if ((switchBits & 128) == 0) {
                            backgroundColor = 0;
                        } else {
                            backgroundColor = this.palette[this.dataBuffer.readUnsignedByte()];
                        }
                        nextOffset = colorsOffset + runLength;
                        Arrays.fill(colors, colorsOffset, nextOffset, backgroundColor);
                    }
                    colorsOffset = nextOffset;
                }
                Bitmap bitmap = Bitmap.createBitmap(colors, this.bitmapWidth, this.bitmapHeight, Bitmap.Config.ARGB_8888);
                CueBuilder cueBuilder = new CueBuilder();
                cueBuilder.setBitmap(bitmap);
                // Position, line, size and height are fractions of the frame. For example, x = 480
                // in a frame 1920 wide gives 0.25, with anchor 0.
                cueBuilder.setPosition((float) this.positionX / this.frameWidth);
                cueBuilder.setPositionAnchor(0);
                cueBuilder.setLine((float) this.positionY / this.frameHeight, 0);
                cueBuilder.setLineAnchor(0);
                cueBuilder.setSize((float) this.bitmapWidth / this.frameWidth);
                cueBuilder.setBitmapHeight((float) this.bitmapHeight / this.frameHeight);
                return cueBuilder.build();
            }
            return null;
        }
        return null;
    }

    static void parseBitmapSection(PgsSubtitleDecoder decoder, ParsableByteArray buffer, int sectionLength) {
        // Sections shorter than the 4-byte header are ignored.
        if (sectionLength < 4) {
            return;
        }
        // Skips 3 bytes and reads a flags byte; bit 7 marks the first part of a bitmap, which
        // carries the size header.
        buffer.skipBytes(3);
        int flags = buffer.readUnsignedByte();
        int remainingLength = sectionLength - 4;
        if ((flags & 128) != 0) {
            // The first part needs 7 more bytes: a 24-bit length that includes the 4 width and
            // height bytes (so the pixel buffer is dataLength - 4) and the two sizes. That leaves
            // sectionLength - 11 bytes of payload in this section.
            if (remainingLength < 7) {
                return;
            }
            int dataLength = buffer.readUnsignedInt24();
            if (dataLength < 4) {
                return;
            }
            decoder.bitmapWidth = buffer.readUnsignedShort();
            decoder.bitmapHeight = buffer.readUnsignedShort();
            ParsableByteArray bufferData = decoder.dataBuffer;
            bufferData.reset(dataLength - 4);
            remainingLength = sectionLength - 11;
        }
        ParsableByteArray bufferData2 = decoder.dataBuffer;
        int position = bufferData2.getPosition();
        int totalDataLength = bufferData2.limit();
        // Nothing is copied if the buffer is already full or the section has no payload.
        if (position >= totalDataLength || remainingLength <= 0) {
            return;
        }
        // Copies no more than the space left in the buffer, so surplus bytes are dropped. Later
        // sections append at the saved position.
        int bytesToRead = Math.min(remainingLength, totalDataLength - position);
        buffer.readBytes(bufferData2.getData(), position, bytesToRead);
        decoder.dataBuffer.setPosition(position + bytesToRead);
    }

    static void parsePaletteSection(PgsSubtitleDecoder decoder, ParsableByteArray buffer, int sectionLength) {
        // Accepts only a 2-byte header followed by whole 5-byte entries. For example, length 12
        // passes because 12 % 5 = 2, and gives 12 / 5 = 2 entries.
        if (sectionLength % 5 != 2) {
            return;
        }
        buffer.skipBytes(2);
        // Clears the previous palette so that only entries in this section have color.
        Arrays.fill(decoder.palette, 0);
        int entryCount = sectionLength / 5;
        for (int i = 0; i < entryCount; i++) {
            int entryId = buffer.readUnsignedByte();
            int y = buffer.readUnsignedByte();
            int cr = buffer.readUnsignedByte();
            int cb = buffer.readUnsignedByte();
            int alpha = buffer.readUnsignedByte();
            double y2 = y;
            int[] palette = decoder.palette;
            double cr2 = cr - 128;
            // Converts YCrCb to RGB with the common full-range BT.601 coefficients and clamps each
            // channel to 0 to 255; alpha goes into the top byte unchanged.
            int red = Math.max(0, Math.min((int) (1.402d * cr2 + y2), 255)) << 16;
            double cb2 = cb - 128;
            int green = Math.max(0, Math.min((int) (y2 - 0.34414d * cb2 - cr2 * 0.71414d), 255)) << 8;
            palette[entryId] = Math.max(0, Math.min((int) (y2 + cb2 * 1.772d), 255)) | (alpha << 24 | red | green);
        }
        decoder.paletteReady = true;
    }

    static void parseIdentifierSection(PgsSubtitleDecoder decoder, ParsableByteArray buffer, int sectionLength) {
        // Needs at least 19 bytes: frame width and height, 11 skipped bytes, then the object's x
        // and y, at 2 bytes each apart from the skip.
        if (sectionLength < 19) {
            return;
        }
        decoder.frameWidth = buffer.readUnsignedShort();
        decoder.frameHeight = buffer.readUnsignedShort();
        buffer.skipBytes(11);
        decoder.positionX = buffer.readUnsignedShort();
        decoder.positionY = buffer.readUnsignedShort();
    }
}
