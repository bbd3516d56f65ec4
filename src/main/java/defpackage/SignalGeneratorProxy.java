package defpackage;

import android.os.IBinder;

/**
 * Client-side binder proxy of a remote signal generator.
 */
final class SignalGeneratorProxy extends InterfaceProxy implements SignalGenerator {
    SignalGeneratorProxy(IBinder remote) {
        // This descriptor goes into every call and must match the one the remote side expects.
        super(remote, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }
}
