/*
 * Holds a GEOB frame's MIME type, filename, description and binary payload, with value equality
 * and Parcel support. writeToParcel writes the four fields in the same order in which the Parcel
 * constructor reads them back, so the two must change together.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class GeobFrame extends Iu0 {
    public static final Parcelable.Creator<GeobFrame> CREATOR;
    public final byte[] data;
    public final String description;
    public final String filename;
    public final String mimeType;

    GeobFrame(Parcel parcel) {
        super("GEOB");
        String mimeType = parcel.readString();
        int level = ObjectsUtil.LEVEL;
        this.mimeType = mimeType;
        this.filename = parcel.readString();
        this.description = parcel.readString();
        this.data = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null) {
            return false;
        }
        Class otherClass = o.getClass();

        if((GeobFrame.class != otherClass)) {
            return false;
        }
        GeobFrame geobFrame = (GeobFrame)o;
        // Strings are compared through ObjectsUtil.areEqual and the payload by content with
        // Arrays.equals, so two frames whose separate arrays hold equal bytes are equal.
        return ObjectsUtil.areEqual(this.mimeType, geobFrame.mimeType)
                && ObjectsUtil.areEqual(this.filename, geobFrame.filename)
                && ObjectsUtil.areEqual(this.description, geobFrame.description)
                && Arrays.equals(this.data, geobFrame.data);
    }

    @Override
    public final int hashCode() {
        int descriptionHash = 0;
        // Starts with 0x20F plus the mimeType hash, then folds in each further field with
        // multiplier 0x1F, and null fields add 0. This covers the same fields as equals, so equal
        // frames hash alike. For example, with every field null the result is
        // ((527*31+0)*31+0)*31+0 = 15699857.
        int partial = ((this.mimeType == null ? 0 : this.mimeType.hashCode()) + 0x20F) * 0x1F + (this.filename == null ? 0 : this.filename.hashCode());

        if(this.description != null) {
            descriptionHash = this.description.hashCode();
        }

        return (((partial * 0x1F + descriptionHash) * 0x1F) + Arrays.hashCode(this.data));
    }

    @Override
    public final String toString() {
        return this.m + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.mimeType);
        parcel.writeString(this.filename);
        parcel.writeString(this.description);
        parcel.writeByteArray(this.data);
    }

    static {
        CREATOR = new GeobFrameCreator();
    }

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }
}
