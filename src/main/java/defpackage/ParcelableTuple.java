/*
 * Parcelable record of a version code and two strings.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTuple extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableTuple> CREATOR = new ParcelableTupleCreator();
    public final int versionCode;
    public final String name;
    public final String label;

    ParcelableTuple(int i, String str, String str2) {
        this.versionCode = i;
        this.name = str;
        this.label = str2;
    }

    @Override
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        int i = this.versionCode;
        // The three values are tagged as fields 1, 2 and 3 inside one object header, and the
        // creator must read them with the same numbers.
        int a = ParcelWriterUtil.beginObjectHeader(dest);
        ParcelWriterUtil.writeInt(dest, 1, i);
        ParcelWriterUtil.writeString(dest, 2, this.name, false);
        ParcelWriterUtil.writeString(dest, 3, this.label, false);
        ParcelWriterUtil.finishObjectHeader(dest, a);
    }

    /**
     * This two-string constructor always sets the version code to 1.
     */
    public ParcelableTuple(String str, String str2) {
        this(1, str, str2);
    }
}
