/*
 * Rebuilds a TextBundle from a field-tagged parcel. It first validates the object header to find
 * where the object ends. It then reads field headers up to that position, dispatches on each field
 * id and skips unknown ids. Finally it checks that reading stopped exactly at the end. Fields
 * absent from the parcel keep the defaults null, 0 or false.
 */
package defpackage;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TextBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String first = null;
        Bundle bundle = null;
        byte[] bytes = null;
        String second = null;
        String third = null;
        int number = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Ids 1 to 7 map to constructor arguments, but not in id order: id 2 (int) is the
            // second argument and id 5 (boolean) the fifth. For example, a parcel holding only ids
            // 1 and 5 gives TextBundle(first, 0, null, null, flag, null, null).
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    first = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    number = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 4:
                    bytes = ParcelReader.readByteArray(parcel, header);
                    break;
                case 5:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    second = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    third = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Skipping an unknown field moves past its data, so the fields after it are
                    // still read correctly.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Fails if the loop ended anywhere other than the end found from the header.
        ParcelReader.checkEnd(parcel, end);
        return new TextBundle(first, number, bundle, bytes, flag, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextBundle[size];
    }
}
