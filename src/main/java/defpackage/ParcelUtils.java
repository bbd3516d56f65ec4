package defpackage;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Checks and reads on parcels of binder calls.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    /**
     * Throws when the parcel still holds data after a call's arguments were read.
     */
    public static void enforceNoDataAvail(Parcel parcel) {
        int remaining = parcel.dataAvail();
        // Leftover bytes mean reader and writer disagree on the layout, and failing here keeps
        // that from going unnoticed.
        if (remaining > 0) {
            throw new BadParcelableException("The parcel still holds " + remaining + " unread bytes.");
        }
    }

    /**
     * Reads a value written as an int presence flag followed by the value; 0 means null.
     */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // The flag int is always consumed, and the creator runs only after a non-zero flag.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any non-zero int reads as true, not just 1.
        return parcel.readInt() != 0;
    }
}
