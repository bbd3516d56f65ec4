package defpackage;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side binder proxy that sends app events to the remote listener: code 1 with the event's
 * name and info, as AppEventListenerStub reads them.
 */
final class AppEventListenerProxy extends InterfaceProxy implements PurchaseListenerHolder {
    AppEventListenerProxy(IBinder remote) {
        // This descriptor must match the remote stub's, or the call is refused.
        super(remote, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final void onAppEvent(String name, String info) {
        Parcel data = obtainParcel();
        // Name comes before info, the order in which the stub reads them.
        data.writeString(name);
        data.writeString(info);
        transactIfAlive(1, data);
    }
}
