/*
 * Rebuilds a ParcelableConfig from a Parcel by walking its tagged fields up to the end position
 * read from the header, then passes the collected values to the constructor. Fields that are
 * absent keep their defaults. newArray gives the typed array that the Parcelable machinery needs.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position where this object's fields stop, and the loop reads
        // only up to it.
        int end = ParcelReader.readHeader(parcel);
        long timestamp = 0;
        String name = null;
        byte[] data = null;
        String[] keys = null;
        String[] values = null;
        boolean enabled = false;
        int version = 0;
        boolean required = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Fields may arrive in any order. The id in each field header picks the slot, and a
            // repeated id overwrites the earlier value.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    data = ParcelReader.readByteArray(parcel, header);
                    break;
                case 5:
                    keys = ParcelReader.readStringArray(parcel, header);
                    break;
                case 6:
                    values = ParcelReader.readStringArray(parcel, header);
                    break;
                case 7:
                    required = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    timestamp = ParcelReader.readLong(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so extra fields do not stop
                // parsing.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableConfig(enabled, name, version, data, keys, values, required, timestamp);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableConfig[i];
    }
}
