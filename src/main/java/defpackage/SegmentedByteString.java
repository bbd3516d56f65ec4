/*
 * Immutable byte sequence that shares the arrays of a Buffer's segments instead of copying them.
 * The constructor records, for each segment, its array, its cumulative end offset and its start
 * position, and marks the segment shared. byteAt, rangeEquals, toByteArray, write and hashCode
 * walk that directory directly. The text, case and substring operations first flatten everything
 * into a contiguous ByteSequence.
 */
package defpackage;

import java.util.Arrays;

final class SegmentedByteString extends ByteSequence {
  /**
   * segments[i] is the backing array of the i-th buffer segment.
   */
  final transient byte[][] segments;
  /**
   * The first segments.length entries are cumulative exclusive end offsets within this sequence;
   * the next segments.length entries are each segment's start position in its array. Example:
   * segments of 3 and 5 bytes starting at 0 and 8 give {3,8,0,8}.
   */
  final transient int[] directory;

  SegmentedByteString(Buffer buffer, int byteCount) {
    super(null);
    // byteCount must fit within buffer.size; both loops below depend on this to stop.
    ArrayChecks.checkOffsetAndCount(buffer.size, 0, byteCount);

    // Walk through the buffer to count how many segments we'll need.
    int offset = 0;
    int segmentCount = 0;
    // The first pass counts how many segments it takes to reach byteCount.
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      // Empty segments are rejected because the directory needs each segment to add at least one
      // byte.
      if (s.limit == s.pos) {
        throw new AssertionError("s.limit == s.pos"); // Empty segment.
      }
      offset += s.limit - s.pos;
      segmentCount++;
    }

    // Now walk through the buffer again to assign segments and build the directory.
    segments = new byte[segmentCount][];
    directory = new int[segmentCount * 2];
    offset = 0;
    int segmentIndex = 0;
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      segments[segmentIndex] = s.data;
      offset += s.limit - s.pos;
      // Despite sharing more bytes, only report having up to byteCount bytes.
      offset = offset > byteCount ? byteCount : offset;
      directory[segmentIndex] = offset;
      directory[segments.length + segmentIndex] = s.pos;
      // Flagged because this object now references the segment's array as well.
      s.shared = true;
      segmentIndex++;
    }
  }

  /**
   * Returns a contiguous copy of these bytes.
   */
  private ByteSequence byteString() {
    return new ByteSequence(toByteArray());
  }

  /**
   * Returns the index of the segment that contains the byte at {@code pos}.
   */
  private int segmentIndex(int pos) {
    // Searches the end offsets for pos+1. An exact hit at i means pos is the last byte of segment
    // i; otherwise ~i is the first segment ending beyond pos. With ends {4,10}: pos 3 finds 0, and
    // pos 4 gives insertion point 1.
    int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
    return i >= 0 ? i : ~i;
  }

  @Override
  public ByteSequence lowercase() {
    return byteString().lowercase();
  }
  @Override
  public ByteSequence uppercase() {
    return byteString().uppercase();
  }
  @Override
  public byte[] toByteArray() {
    int[] directory = this.directory;
    byte[][] segments = this.segments;
    // The total length is the last cumulative end offset.
    byte[] result = new byte[directory[segments.length - 1]];
    int segmentOffset = 0;
    for (int i = 0, segmentsLength = segments.length; i < segmentsLength; i++) {
      int segmentPos = directory[segmentsLength + i];
      int nextSegmentOffset = directory[i];
      // Each slice's length is the difference between successive end offsets.
      System.arraycopy(segments[i], segmentPos, result, segmentOffset, nextSegmentOffset - segmentOffset);
      segmentOffset = nextSegmentOffset;
    }
    return result;
  }
  @Override
  public byte byteAt(int pos) {
    // Checked against size before the segment is located.
    ArrayChecks.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
    int segment = segmentIndex(pos);
    // Example with ends {4,10} and starts {0,8}: pos 6 lies in segment 1 with segmentOffset 4, so
    // the array index is 6-4+8=10.
    int segmentOffset = (segment == 0) ? 0 : directory[segment - 1];
    int[] directory = this.directory;
    byte[][] segments = this.segments;
    int segmentPos = directory[segments.length + segment];
    return segments[segment][(pos - segmentOffset) + segmentPos];
  }
  @Override
  public int size() {
    return directory[segments.length - 1];
  }
  @Override
  public String base64() {
    return byteString().base64();
  }
  @Override
  public String utf8() {
    return byteString().utf8();
  }
  @Override
  public String hex() {
    return byteString().hex();
  }
  @Override
  public ByteSequence substring(int beginIndex, int endIndex) {
    return byteString().substring(beginIndex, endIndex);
  }
  @Override
  public String toString() {
    return byteString().toString();
  }
  @Override
  void write(Buffer buffer) {
    int offset = 0;
    for (int i = 0, segmentsLength = segments.length; i < segmentsLength; i++) {
      int pos = directory[segmentsLength + i];
      int limit = directory[i];
      // The limit is the start position plus this segment's length, limit - offset.
      Segment segment = new Segment(segments[i], pos, pos + limit - offset, true, false);
      if (buffer.head == null) {
        // On an empty buffer the segment becomes a one-node circular list; otherwise it is
        // appended through the tail, head.prev.
        buffer.head = segment.prev = segment.next = segment;
      } else {
        buffer.head.prev.push(segment);
      }
      offset = limit;
    }
    // After the loop, offset equals the total length.
    buffer.size += offset;
  }

  @Override
  public boolean rangeEquals(int offset, ByteSequence other, int otherOffset, int byteCount) {
    // Written as offset > size - byteCount so that offset + byteCount cannot overflow.
    if (offset < 0 || offset > size() - byteCount) {
      return false;
    }

    int segment = segmentIndex(offset);
    while (byteCount > 0) {
      int segmentOffset = (segment == 0) ? 0 : directory[segment - 1];
      int segmentSize = directory[segment] - segmentOffset;
      int segmentPos = directory[segments.length + segment];
      // The step size is the bytes left in this segment from offset, capped by the count still to
      // compare.
      int stepSize = Math.min(byteCount, (segmentOffset + segmentSize) - offset);
      // Comparison is delegated to the other sequence, against a slice of this segment's array.
      if (!other.rangeEquals(otherOffset, segments[segment],
          (offset - segmentOffset) + segmentPos, stepSize)) {
        return false;
      }
      offset += stepSize;
      otherOffset += stepSize;
      byteCount -= stepSize;
      segment++;
    }

    return true;
  }

  @Override
  public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    // Also checks that the requested range fits inside the other array.
    if (offset < 0 || offset > size() - byteCount || otherOffset < 0
        || otherOffset > other.length - byteCount) {
      return false;
    }

    int segment = segmentIndex(offset);
    while (byteCount > 0) {
      int segmentOffset = (segment == 0) ? 0 : directory[segment - 1];
      int segmentSize = directory[segment] - segmentOffset;
      int segmentPos = directory[segments.length + segment];
      int stepSize = Math.min(byteCount, (segmentOffset + segmentSize) - offset);
      if (!ArrayChecks.arrayRangeEquals(segments[segment], (offset - segmentOffset) + segmentPos,
          other, otherOffset, stepSize)) {
        return false;
      }
      offset += stepSize;
      otherOffset += stepSize;
      byteCount -= stepSize;
      segment++;
    }

    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ByteSequence) {
      ByteSequence that = (ByteSequence) o;
      // Works for any ByteSequence: sizes are compared first, then the whole range.
      return that.size() == size() && rangeEquals(0, that, 0, size());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // The cached hash uses 0 to mean not yet computed, so a true hash of 0 is recomputed on every
    // call.
    int result = hash;
    if (result != 0) return result;

    result = 1;
    for (int s = 0, segmentsLength = segments.length, pos = 0; s < segmentsLength; s++) {
      byte[] segment = segments[s];
      int segmentPos = directory[segmentsLength + s];
      int nextSegmentOffset = directory[s];
      int segmentOffset = nextSegmentOffset - pos;
      for (int i = segmentPos, limit = segmentPos + segmentOffset; i < limit; i++) {
        // Each byte is folded in with 31-based arithmetic, in order. Example: bytes {1,2} give
        // (31·1+1)·31+2 = 994.
        result = 31 * result + segment[i];
      }
      pos = nextSegmentOffset;
    }
    hash = result;
    return result;
  }
}
