package defpackage;

import android.os.BadParcelableException;
import android.os.Parcel;

/**
 * Checks on parcels read from binder calls.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    /**
     * Throws when the parcel still holds data after a call's arguments were read.
     */
    public static void enforceNoDataAvail(Parcel parcel) {
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException("The parcel still holds " + remaining + " unread bytes.");
        }
    }
}
