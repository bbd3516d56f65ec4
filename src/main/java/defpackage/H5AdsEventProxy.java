package defpackage;

import android.os.IBinder;
import android.os.Parcel;

public final class H5AdsEventProxy extends BaseBinderProxy implements H5AdsEventCallback {
    H5AdsEventProxy(IBinder binder) {
        // The descriptor must match the remote interface, or the transaction is rejected.
        super(binder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
    }

    @Override
    public final void onMessage(String message) {
        Parcel data = obtainData();
        data.writeString(message);
        // Code 1 is the remote onMessage. No reply is read.
        transactNoResult(1, data);
    }
}
