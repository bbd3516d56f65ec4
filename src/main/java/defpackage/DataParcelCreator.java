/*
 * Rebuilds a ParcelRecord from a parcel that holds a header-delimited object of numbered fields.
 * createFromParcel reads the object header to learn where the object ends. It then reads one field
 * header at a time and dispatches on the field number until that end is reached. Finally it builds
 * the record from whatever fields were found.
 */
package defpackage;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Position just past the object's last byte; the loop below stops there.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps its default of 0, null or false in the built
        // record.
        long firstLong = 0;
        long secondLong = 0;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        String fourthString = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstLong = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    secondLong = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstString = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    thirdString = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bundle = ParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    fourthString = ParcelReader.createString(parcel, header);
                    break;
                default:
                    // Field numbers other than 1 to 8 are passed over instead of failing, so a
                    // parcel carrying extra fields still parses.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the final read position against the end computed from the object header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }
}
