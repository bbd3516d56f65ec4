/*
 * Reads a remote attribution info's title with transaction code 2 and its items with code 3, each
 * from its own reply parcel.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/**
 * Client-side binder proxy that reads a remote attribution info: its title and items.
 */
final class AttributionInfoProxy extends InterfaceProxy implements RemoteItemList {
    AttributionInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final String getTitle() {
        // A failed binder call returns null instead of throwing, so callers must handle a null
        // title and null items.
        try {
            Parcel reply = transactForReply(2, obtainParcel());
            String title = reply.readString();
            reply.recycle();
            return title;
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final List getItems() {
        try {
            Parcel reply = transactForReply(3, obtainParcel());
            // The list's elements are read with this class's class loader.
            List items = reply.readArrayList(getClass().getClassLoader());
            reply.recycle();
            return items;
        } catch (RemoteException e) {
            return null;
        }
    }
}
