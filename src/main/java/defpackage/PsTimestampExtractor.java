/*
 * Estimates the duration of an MPEG program stream from the system clock references of its last
 * and first pack headers. readDuration is called repeatedly: each call either sets seekPosition
 * and returns 1 to ask the caller to seek, or reads up to 20000 bytes at the needed offset, scans
 * them for a pack start code and records a timestamp, returning 0. The tail of the input is
 * scanned first and then the start. Once both are known the duration is their converted
 * difference; if either is missing the duration stays unset, and in every case finished becomes
 * true.
 */
package defpackage;

import java.io.IOException;

final class PsTimestampExtractor {
   private long durationUs;
   private long firstScrTimestamp;
   private boolean firstScrRead;
   private boolean finished;
   private long lastScrTimestamp;
   private boolean inputScanned;
   private final eW1 packetBuffer;
   private final m02 timestampAdjuster;

   public PsTimestampExtractor() {
      super();
      this.timestampAdjuster = new m02(0L);
      // -9223372036854775807 marks a timestamp or duration as not yet known.
      this.firstScrTimestamp = -9223372036854775807L;
      this.lastScrTimestamp = -9223372036854775807L;
      this.durationUs = -9223372036854775807L;
      this.packetBuffer = new eW1();
   }

   // Decodes the system clock reference from the 9 bytes at the current position without moving it.
   public static final long readScrTimestamp(eW1 buffer) {
      long timestamp;
      scan: {
         int pos = buffer.s();
         // Needs 9 readable bytes, and the fixed bits checked in bytes 0, 2, 4, 5 and 8 must all
         // match; otherwise the unset value is returned.
         if (buffer.q() >= 9) {
            byte[] scrBytes = new byte[9];
            buffer.g(scrBytes, 0, 9);
            buffer.k(pos);
            if ((scrBytes[0] & 196) == 68 && (scrBytes[2] & 4) == 4 && (scrBytes[4] & 4) == 4 && (scrBytes[5] & 1) == 1 && (scrBytes[8] & 3) == 3) {
               // Joins bit fields spread over bytes 0 to 4 into one 33-bit value, with the top
               // three bits taken from byte 0.
               timestamp = (long)(scrBytes[0] & 3) << 28
                  | (long)((scrBytes[0] & 56) >> 3) << 30
                  | (long)(scrBytes[1] & 255) << 20
                  | (long)((scrBytes[2] & 3) << 13)
                  | (long)((scrBytes[2] & 248) >> 3) << 15
                  | (long)(scrBytes[3] & 255) << 5
                  | (long)((scrBytes[4] & 248) >> 3);
               break scan;
            }
         }

         timestamp = -9223372036854775807L;
      }

      return timestamp;
   }

   /**
    * Empties the packet buffer, marks the extractor finished and calls input.j() before reporting
    * 0.
    */
   private final int finishRead(ds0 input) {
      byte[] emptyBytes = y12.f;
      int length = emptyBytes.length;
      this.packetBuffer.i(emptyBytes, 0);
      this.finished = true;
      input.j();
      return 0;
   }

   /**
    * Reads four bytes big-endian; for example, bytes 00 00 01 BA give 442.
    */
   private static final int readBigEndianInt(byte[] data, int offset) {
      return (data[offset] & 255) << 24
         | (data[offset + 1] & 255) << 16
         | (data[offset + 2] & 255) << 8
         | data[offset + 3] & 255;
   }

   public final int readDuration(ds0 input, Hs0 seekPosition) throws IOException {
      long timestamp = -9223372036854775807L;
      long position;
      if (!this.inputScanned) {
         long inputLength = input.f();
         // Only the last 20000 bytes are scanned for the last pack header.
         int calculatedReadLength = (int)Math.min(20000L, inputLength);
         // Offset of the tail window: a 50000-byte input gives 30000, and a 12000-byte input gives
         // 0, so all of it is scanned.
         position = inputLength - (long)calculatedReadLength;
         // Reads only when the input already sits at the tail offset; otherwise the method falls
         // through to request a seek there.
         if (input.e() == position) {
            this.packetBuffer.h(calculatedReadLength);
            input.j();
            byte[] data = this.packetBuffer.m();
            ((Qr0)input).K(data, 0, calculatedReadLength, false);
            eW1 buffer = this.packetBuffer;
            int searchLimit = buffer.s();

            // Walks backward from the last full 4-byte window so the latest pack header wins; a
            // header whose SCR fails validation is skipped and the search continues.
            for (int searchPosition = buffer.t() - 4; searchPosition >= searchLimit; searchPosition--) {
               // 442 is the pack start code 0x000001BA
               if (readBigEndianInt(buffer.m(), searchPosition) == 442) {
                  buffer.k(searchPosition + 4);
                  long scr = readScrTimestamp(buffer);
                  if (scr != -9223372036854775807L) {
                     timestamp = scr;
                     break;
                  }
               }
            }

            // Stored even when no header was found, so the next call sees it unset and finishes.
            this.lastScrTimestamp = timestamp;
            this.inputScanned = true;
            return 0;
         }
      } else {
         // Without an end timestamp no duration can be formed, so reading stops.
         if (this.lastScrTimestamp == -9223372036854775807L) {
            return this.finishRead(input);
         }

         if (this.firstScrRead) {
            long firstScr = this.firstScrTimestamp;
            if (firstScr == -9223372036854775807L) {
               return this.finishRead(input);
            }

            m02 adjuster = this.timestampAdjuster;
            long firstScrUs = adjuster.b(firstScr);
            // Both timestamps go through the same adjuster and the duration is the last converted
            // value minus the first.
            this.durationUs = adjuster.c(this.lastScrTimestamp) - firstScrUs;
            return this.finishRead(input);
         }

         int scanLength = (int)Math.min(20000L, input.f());
         long inputPosition = input.e();
         position = 0L;
         // The start scan also reads only at offset 0; elsewhere it falls through to seek to 0.
         if (inputPosition == 0L) {
            this.packetBuffer.h(scanLength);
            input.j();
            byte[] data = this.packetBuffer.m();
            ((Qr0)input).K(data, 0, scanLength, false);
            eW1 buffer = this.packetBuffer;
            int searchPosition = buffer.s();
            int searchLimit = buffer.t();

            // Searches forward so the earliest pack header is used; stopping three short of the
            // limit keeps four bytes available to read.
            for (; searchPosition < searchLimit - 3; searchPosition++) {
               if (readBigEndianInt(buffer.m(), searchPosition) == 442) {
                  buffer.k(searchPosition + 4);
                  long scr = readScrTimestamp(buffer);
                  if (scr != -9223372036854775807L) {
                     timestamp = scr;
                     break;
                  }
               }
            }

            this.firstScrTimestamp = timestamp;
            this.firstScrRead = true;
            return 0;
         }
      }

      // Reached only when the input is not at the wanted offset; returning 1 asks the caller to
      // seek there and call again.
      seekPosition.a = position;
      return 1;
   }

   /**
    * Stays unset unless both the first and last timestamps were found.
    */
   public final long getDurationUs() {
      return this.durationUs;
   }

   public final m02 getTimestampAdjuster() {
      return this.timestampAdjuster;
   }

   public final boolean isFinished() {
      return this.finished;
   }
}
