/*
 * Client-side binder proxy that writes an app-open event into a parcel and sends it to the remote
 * callback as a single transaction.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;

public final class AppOpenCallbackProxy extends ProxyBase implements AppOpenCallback {
    AppOpenCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback");
    }

    @Override
    public final void onAppOpenEvent(AppOpenEvent appOpenEvent) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, appOpenEvent);
        // Transaction code 4 must match the code the remote stub dispatches on, or the event
        // reaches a different handler.
        transact(4, obtainParcel);
    }
}
