/*
 * Creates SignalPayload objects from a parcel. The header gives the end position, and fields are
 * read by id until it: 1 is the version, 2 the payload bytes, 3 the type. Other ids are skipped,
 * and absent fields keep 0 or null.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignalPayloadCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new SignalPayload[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      int version = 0;
      int type = 0;

      byte[] payload;
      int current;
      // current carries the type across iterations: each branch either reads a new type (id 3) or
      // resets current to the old type, e.g. fields 3 then 1 leave type as read and set version.
      for(payload = null; parcel.dataPosition() < end; type = current) {
         int header = ParcelReader.readFieldHeader(parcel);
         current = ParcelReader.getFieldId(header);
         if (current != 1) {
            if (current != 2) {
               if (current != 3) {
                  // Unknown fields are skipped by their header length, so extra fields do not
                  // break reading.
                  ParcelReader.skipField(parcel, header);
                  current = type;
               } else {
                  current = ParcelReader.readInt(parcel, header);
               }
            } else {
               payload = ParcelReader.readBytes(parcel, header);
               current = type;
            }
         } else {
            version = ParcelReader.readInt(parcel, header);
            current = type;
         }

         type = current;
      }

      // Fails if the read position does not end exactly at the header's end.
      ParcelReader.ensureAtEnd(parcel, end);
      return new SignalPayload(version, payload, type);
   }
}
