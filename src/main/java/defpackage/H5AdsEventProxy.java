/*
 * Binder proxy that sends a single string message to a remote event listener as transaction 1,
 * with the string as the only payload.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class H5AdsEventProxy extends InterfaceProxy implements IStringReceiver {
    H5AdsEventProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
    }

    @Override
    public final void onMessage(String message) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(message);
        transact(1, data);
    }
}
