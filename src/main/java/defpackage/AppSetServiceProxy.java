/*
 * Client-side binder proxy for the app set service interface: it packs a request and a callback
 * binder into one parcel and sends them as a single transaction.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AppSetServiceProxy extends BaseBinderProxy implements IInterface {
    AppSetServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.appset.internal.IAppSetService");
    }

    /**
     * Sends the request together with the callback as transaction 1.
     */
    public final void fetchAppSetInfo(AppSetRequest request, AppSetCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeParcelable(parcel, request);
        ParcelWriter.writeBinder(parcel, callback);
        // The remote side reads the parcel in writing order, so the request must stay ahead of the
        // callback.
        transact(1, parcel);
    }
}
