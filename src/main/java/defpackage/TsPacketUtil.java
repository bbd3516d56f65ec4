/*
 * Helpers for MPEG transport stream data: finding the next sync byte and reading a packet's
 * program clock reference.
 */
package defpackage;

public abstract class TsPacketUtil {
 /**
  * Returns the first index in [startPosition, limitPosition) that holds 0x47, or limitPosition if
  * there is none.
  */
 public static int findSyncByte(byte[] data, int startPosition, int limitPosition) {
      while(startPosition < limitPosition && data[startPosition] != 0x47) {
         ++startPosition;
      }

      return startPosition;
   }

 // Returns the PCR of the packet at the given position if it carries the given PID, else -9223372036854775807L.
 public static long readPcr(ParsableByteArray packet, int startOfPacket, int pid) {
      packet.setPosition(startOfPacket);
      long pcr;
      if (packet.bytesLeft() >= 5) {
         int header = packet.readInt();
         // Skips packets that have the transport error bit set or a 13-bit PID that differs from
         // pid.
         if ((8388608 & header) == 0 && ((header & 8191 << 8) >> 8) == pid) {
            // Requires an adaptation field at least 7 bytes long with the PCR flag set, and enough
            // bytes left to read the PCR.
            if ((header & 32) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 && (packet.readUnsignedByte() & 16) == 16) {
               byte[] pcrBytes = new byte[6];
               packet.readBytes(pcrBytes, 0, pcrBytes.length);
               // Builds the 33-bit PCR base from the leading bits of the six bytes. Example: bytes
               // 00 00 00 01 80 give (1 << 1) | (0x80 >> 7) = 3.
               pcr = (long)(pcrBytes[0] & 255) << 25 | (long)(pcrBytes[1] & 255) << 17 | (long)(pcrBytes[2] & 255) << 9 | (long)(pcrBytes[3] & 255) << 1 | (long)(pcrBytes[4] & 255) >> 7;
               return pcr;
            }
         }
      }

      // Returned whenever a check fails, including when fewer than 5 bytes are left.
      pcr = -9223372036854775807L;
      return pcr;
   }
}
