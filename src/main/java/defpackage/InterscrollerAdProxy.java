package defpackage;

import android.os.IBinder;

/**
 * Client-side binder proxy of a remote interscroller ad.
 */
final class InterscrollerAdProxy extends InterfaceProxy implements InterscrollerAd {
    InterscrollerAdProxy(IBinder remote) {
        // The descriptor must match the remote stub's exactly, or every call is rejected.
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }
}
