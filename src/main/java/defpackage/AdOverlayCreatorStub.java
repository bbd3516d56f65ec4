/*
 * Turns a binder into an OverlayCreator. A same-process object registered under the
 * overlay-creator descriptor is returned as it is, and any other binder is wrapped in an
 * OverlayCreatorProxy. A null binder gives null.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdOverlayCreatorStub extends InterfaceStub implements OverlayCreator {
    public static OverlayCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        return local instanceof OverlayCreator ? (OverlayCreator) local : new OverlayCreatorProxy(binder);
    }

    protected AdOverlayCreatorStub() {
        super(null);
    }
}
