/*
 * Represents an ID3 "CHAP" chapter frame as an immutable Parcelable value holding a chapter id,
 * start and end offsets, start and end times in milliseconds, and an array of nested frames.
 * Parcel round trips depend on the Parcel constructor reading fields in exactly the order
 * writeToParcel writes them.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterEntry extends Id3Frame {
    public static final Parcelable.Creator<ChapterEntry> CREATOR = new ChapterFrameCreator();
   
    public final String chapterId;
    
    public final int endOffset;
    
    public final long endTimeMs;
    
    public final int startOffset;
        
    public final long startTimeMs;
    
    private final Id3Frame[] subFrames;

    /**
     * Reads the id, both offsets, both times, then a count followed by that many nested frames;
     * changing this order without changing writeToParcel shifts and corrupts every later field.
     */
    ChapterEntry(Parcel parcel) {
        super("CHAP");
        String readString = parcel.readString();
        int i = Constants2.SDK_INT;
        this.chapterId = readString;
        this.startOffset = parcel.readInt();
        this.endOffset = parcel.readInt();
        this.startTimeMs = parcel.readLong();
        this.endTimeMs = parcel.readLong();
        int readInt = parcel.readInt();
        this.subFrames = new Id3Frame[readInt];
        for (int i2 = 0; i2 < readInt; i2++) {
            // Each nested frame is read back with the base frame type's class loader, matching the
            // writeParcelable call in writeToParcel.
            this.subFrames[i2] = (Id3Frame) parcel.readParcelable(Id3Frame.class.getClassLoader());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && ChapterEntry.class == obj.getClass()) {
                ChapterEntry other = (ChapterEntry) obj;
                // Checks every offset and time, then the id through Constants2.areEqual, then the
                // nested frames element by element through Arrays.equals.
                if (this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.startTimeMs == other.startTimeMs && this.endTimeMs == other.endTimeMs && Constants2.areEqual(this.chapterId, other.chapterId) && Arrays.equals(this.subFrames, other.subFrames)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.chapterId;
        // Nested frames are left out of the hash and both times are cut to their low 32 bits, but
        // objects that equals treats as equal still hash alike; a null id adds 0.
        return ((((((((this.startOffset + 527) * 31) + this.endOffset) * 31) + ((int) this.startTimeMs)) * 31) + ((int) this.endTimeMs)) * 31) + (id != null ? id.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.chapterId);
        parcel.writeInt(this.startOffset);
        parcel.writeInt(this.endOffset);
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.endTimeMs);
        parcel.writeInt(this.subFrames.length);
        for (Id3Frame id3Frame : this.subFrames) {
            parcel.writeParcelable(id3Frame, 0);
        }
    }

    public ChapterEntry(String chapterId, int startOffset, int endOffset, long startTimeMs, long endTimeMs, Id3Frame[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        // The array is stored as passed, not copied, so later changes by the caller show through
        // this frame.
        this.subFrames = subFrames;
    }
}
