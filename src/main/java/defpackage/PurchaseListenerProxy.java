package defpackage;

import android.os.IBinder;

/**
 * Client-side binder proxy of a remote purchase listener.
 */
final class PurchaseListenerProxy extends InterfaceProxy implements PurchaseListener {
    PurchaseListenerProxy(IBinder remote) {
        // The interface descriptor names the remote listener the calls are for.
        super(remote, "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    }
}
