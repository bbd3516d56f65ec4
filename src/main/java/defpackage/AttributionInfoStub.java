/*
 * Server-side binder stub for an attribution-info interface. Incoming transactions are dispatched
 * by code to the subclass's getTitle and getItems. asInterface gives callers either the local
 * object or a proxy around the binder.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class AttributionInfoStub extends InterfaceStub implements RemoteItemList {
    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    /**
     * Returns null for a null binder. A binder whose local interface is already a RemoteItemList
     * yields that object directly; any other binder is wrapped in a proxy.
     */
    public static RemoteItemList asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        return queryLocalInterface instanceof RemoteItemList ? (RemoteItemList) queryLocalInterface : new AttributionInfoProxy(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 2 replies with the title and code 3 with the item list, each written after the
        // no-exception marker the caller reads first. Any other code returns false, so the base
        // class treats it as unhandled.
        if (i == 2) {
            String title = getTitle();
            parcel2.writeNoException();
            parcel2.writeString(title);
            return true;
        } else if (i != 3) {
            return false;
        } else {
            List itemList = getItems();
            parcel2.writeNoException();
            parcel2.writeList(itemList);
            return true;
        }
    }
}
