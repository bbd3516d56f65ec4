/*
 * Parcelable creator that rebuilds a ResponseParcel by scanning tagged fields until the object's
 * end offset. Field ids 1, 2, 3 and 1000 set the code, message, type and version code; unknown ids
 * are skipped, so newer writers can add fields. A field that is absent keeps its default: 0 for
 * ints, null for the message.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end offset of this object, which bounds the read loop.
        int end = ParcelReader.validateObjectHeader(parcel);
        String message = null;
        int type = 0;
        int code = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                code = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                message = ParcelReader.readString(parcel, header);
            } else if (fieldId != 3) {
                if (fieldId != 1000) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    versionCode = ParcelReader.readInt(parcel, header);
                }
            } else {
                type = ParcelReader.readInt(parcel, header);
            }
        }
        // Confirms the read stopped exactly at the end offset.
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes versionCode first, not in field-id order.
        return new ResponseParcel(versionCode, code, message, type);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResponseParcel[i];
    }
}
