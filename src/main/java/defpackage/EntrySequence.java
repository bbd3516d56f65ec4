package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

/**
 * Represents an immutable sequence of {@link SequenceEntry} instances with an optional timestamp.
 */
public final class EntrySequence implements Parcelable {

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads the count, then each entry, then the time, the same order writeToParcel writes them;
   * changing one side alone corrupts the parcel.
   */
  EntrySequence(Parcel in) {
    entries = new SequenceEntry[in.readInt()];
    for (int i = 0; i < entries.length; i++) {
      entries[i] = (SequenceEntry) in.readParcelable(SequenceEntry.class.getClassLoader());
    }
    presentationTimeUs = in.readLong();
  }

  public static final Creator<EntrySequence> CREATOR = new EntrySequenceCreator();

  /** Marks an unset presentation time. */
  private static final long DEFAULT_PRESENTATION_TIME_US = -9223372036854775807L;

  /** The sequence of {@link SequenceEntry}s. */
  private final SequenceEntry[] entries;

  /** The start position of this EntrySequence, in microseconds. */
  public final long presentationTimeUs;

  /**
   * Keeps the given array without copying, so later changes by the caller show through.
   */
  public EntrySequence(long presentationTimeUs, SequenceEntry... entries) {
    this.presentationTimeUs = presentationTimeUs;
    this.entries = entries;
  }

  public EntrySequence(List list) {
    this(DEFAULT_PRESENTATION_TIME_US, (SequenceEntry[]) list.toArray(new SequenceEntry[0]));
  }

  /**
   * Returns the number of {@link SequenceEntry}s in this EntrySequence.
   */
  public int size() {
    return entries.length;
  }

  /**
   * Returns the entry at the specified index.
   *
   * @param index The index.
   * @return The corresponding {@link SequenceEntry}.
   */
  public SequenceEntry getEntry(int index) {
    return entries[index];
  }

  /**
   * Returns an EntrySequence that includes all the {@link SequenceEntry}s in this EntrySequence
   * plus one or more additional entries to the end.
   *
   * @param entries The {@link SequenceEntry}s to append.
   * @return The new EntrySequence.
   */
  public EntrySequence append(SequenceEntry... entries) {
    // An empty append returns this same instance instead of a copy.
    if (entries.length == 0) {
      return this;
    }
    long presentationTimeUs = this.presentationTimeUs;
    SequenceEntry[] entryArray = this.entries;
    int sdkInt = Util.SDK_INT;
    // Example: three entries plus two appended gives a five slot copy with the new ones at indexes
    // three and four; the time is kept.
    entryArray = Arrays.copyOf(entryArray, entryArray.length + entries.length);
    System.arraycopy(
        entries, 0, entryArray, this.entries.length, entries.length);
    return new EntrySequence(presentationTimeUs, entryArray);
  }

  /**
   * Returns the concatenation of the {@link SequenceEntry}s in this EntrySequence and those in
   * {@code other}.
   *
   * @param other The other EntrySequence to concatenate.
   * @return The concatenated EntrySequence.
   */
  public EntrySequence concat(EntrySequence other) {
    // A null argument returns this unchanged; otherwise the other entries go after these, keeping
    // this time.
    return other != null ? append(other.entries) : this;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    EntrySequence other = (EntrySequence) obj;
    return Arrays.equals(entries, other.entries)
        && presentationTimeUs == other.presentationTimeUs;
  }

  @Override
  public int hashCode() {
    // Entry hash times 31 plus the time hash, consistent with equals comparing both.
    int result = Arrays.hashCode(entries) * 31;
    result = result + Long.hashCode(presentationTimeUs);
    return result;
  }

  @Override
  public String toString() {
    return "entries="
        + Arrays.toString(entries)
        + (presentationTimeUs == DEFAULT_PRESENTATION_TIME_US
            ? ""
            : ", presentationTimeUs=" + presentationTimeUs);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(entries.length);
    for (SequenceEntry entry : entries) {
      dest.writeParcelable(entry, 0);
    }
    dest.writeLong(presentationTimeUs);
  }

}
