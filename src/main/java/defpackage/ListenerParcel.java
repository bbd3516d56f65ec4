/*
 * Parcelable carrying an enabled flag and two binder callbacks. At construction the first binder
 * is wrapped into a purchase-listener holder, while the second is stored as a raw binder and
 * wrapped only when getOtherCallback is called. writeToParcel writes fields 1 to 3 inside a header
 * block, turning the holder back into its binder for field 2.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ListenerParcel extends ParcelableBase {
    public static final Parcelable.Creator<ListenerParcel> CREATOR = new ParcelCreator();
    private final boolean enabled;
    private final PurchaseListenerHolder callback;
    private final IBinder otherCallback;

    ListenerParcel(boolean z, IBinder iBinder, IBinder iBinder2) {
        // A null binder gives a null callback, and writeToParcel then writes null for field 2.
        this.callback = iBinder == null ? null : PurchaseListenerHolderStub.asInterface(iBinder);
        this.enabled = z;
        this.otherCallback = iBinder2;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final PurchaseListenerHolder getCallback() {
        return this.callback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriterUtil.beginHeader(parcel);
        ParcelWriterUtil.writeBoolean(parcel, 1, this.enabled);
        IInterface purchaseListenerHolder = this.callback;
        ParcelWriterUtil.writeBinder(parcel, 2, purchaseListenerHolder == null ? null : purchaseListenerHolder.asBinder(), false);
        ParcelWriterUtil.writeBinder(parcel, 3, this.otherCallback, false);
        ParcelWriterUtil.endHeader(parcel, beginHeader);
    }

    /**
     * Converts on each call instead of caching the result; a null stored binder returns null
     * without calling the factory.
     */
    public final PurchaseCallback getOtherCallback() {
        IBinder iBinder = this.otherCallback;
        if (iBinder == null) {
            return null;
        }
        return PurchaseCallbackFactory.asInterface(iBinder);
    }
}
