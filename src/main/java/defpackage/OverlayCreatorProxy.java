package defpackage;

import android.os.IBinder;

/**
 * Binder proxy for the remote overlay creator.
 */
final class OverlayCreatorProxy extends InterfaceProxy implements OverlayCreator {
    OverlayCreatorProxy(IBinder remote) {
        // The descriptor must match the remote interface's name exactly, or binder calls are
        // refused.
        super(remote, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }
}
