/*
 * Parcelable wrapper for a single string, read back through its CREATOR.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableString extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableString> CREATOR = new ParcelableStringCreator();
    public final String value;

    ParcelableString(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        String str = this.value;
        // The string is written as field 15 between the header start and finishObjectHeader, so
        // the reading side must look for that same field number.
        int a = ParcelWriterUtil.beginObjectHeader(dest);
        ParcelWriterUtil.writeString(dest, 15, str, false);
        ParcelWriterUtil.finishObjectHeader(dest, a);
    }
}
