/*
 * Parcelable reward made of a type string and an integer amount; equality and hash use both
 * fields.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardItem extends ParcelableBase {
    public static final Parcelable.Creator<RewardItem> CREATOR = new RewardItemCreator();
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /**
     * Only the first element is read, using the rb_type and rb_amount keys; a null or empty list
     * gives null instead of an item.
     */
    public static RewardItem parse(JsonList list) {
        if (list != null && list.size() != 0) {
            return new RewardItem(list.get(0).getString("rb_type"), list.get(0).getInt("rb_amount"));
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof RewardItem)) {
            return false;
        }
        RewardItem other = (RewardItem) obj;
        return ObjectHelpers.equal(type, other.type) && ObjectHelpers.equal(amount, other.amount);
    }

    @Override
    public final int hashCode() {
        return ObjectHelpers.hash(type, amount);
    }

    /**
     * Writes type as field 2 and amount as field 3 inside an object header; the CREATOR's reader
     * has to use the same field ids.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 2, type, false);
        ParcelWriter.writeInt(parcel, 3, amount);
        ParcelWriter.finishObject(parcel, start);
    }
}
