/*
 * Parcelable request carrying an ad unit id, an int version, extras, a byte payload, an immediate
 * flag, a token and a session id. writeToParcel tags each field with a numbered id inside one
 * object header, and the reading side, TextBundleCreator, must match each id to its field.
 */
package defpackage;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRequest extends BaseParcelable {
    /**
     * Must read the same field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new TextBundleCreator();
    public final String adUnitId;
    public final int version;
    public final Bundle extras;
    public final byte[] payload;
    public final boolean immediate;
    public final String token;
    public final String sessionId;

    public ParcelableRequest(String adUnitId, int version, Bundle extras, byte[] payload, boolean immediate, String token, String sessionId) {
        this.adUnitId = adUnitId;
        this.version = version;
        this.extras = extras;
        this.payload = payload;
        this.immediate = immediate;
        this.token = token;
        this.sessionId = sessionId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String adUnitId = this.adUnitId;
        // Marks where the object starts so finishObject can close the object header that
        // beginObject opened.
        int start = ParcelWriterUtil.beginObject(parcel);
        // The ids 1 to 7 follow constructor order; changing or reusing an id breaks parcels read
        // by code that expects the old layout.
        ParcelWriterUtil.writeString(parcel, 1, adUnitId, false);
        ParcelWriterUtil.writeInt(parcel, 2, this.version);
        ParcelWriterUtil.writeBundle(parcel, 3, this.extras, false);
        ParcelWriterUtil.writeByteArray(parcel, 4, this.payload, false);
        ParcelWriterUtil.writeBoolean(parcel, 5, this.immediate);
        ParcelWriterUtil.writeString(parcel, 6, this.token, false);
        ParcelWriterUtil.writeString(parcel, 7, this.sessionId, false);
        ParcelWriterUtil.finishObject(parcel, start);
    }
}
