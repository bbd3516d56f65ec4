/*
 * Rebuilds a ParcelResult from a parcel laid out as a header-delimited object. It reads the end
 * position, then reads tagged fields by id until that position, and builds the result from six
 * ints and one String. newArray allocates typed arrays for the Parcelable framework.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults. For example, a parcel carrying only
        // field 5 yields a result whose ints are all 0.
        String field5 = null;
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field6 = 0;
        int field7 = 0;
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.fieldId(header)) {
                case 1: {
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    field2 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    field3 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    field4 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 5: {
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 6: {
                    field6 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 7: {
                    field7 = ParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    // Unknown field ids are skipped using their header, so a parcel with extra
                    // fields can still be read.
                    ParcelReader.skipField(parcel, header);
                }
            }
        }

        // Runs after the loop to check the final read position against the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelResult(field1, field2, field3, field4, field5, field6, field7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelResult[size];
    }
}
