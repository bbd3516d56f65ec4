/*
 * Binder proxy for the signals callback interface. It declares no calls of its own, only the
 * descriptor it passes to its base class.
 */
package defpackage;

import android.os.IBinder;

public final class SignalsCallbackProxy extends InterfaceProxy implements SignalsCallback {
    SignalsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }
}
