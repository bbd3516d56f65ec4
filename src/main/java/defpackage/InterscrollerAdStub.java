/*
 * Base stub with a static helper that turns a binder into an InterscrollerAd.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InterscrollerAdStub extends InterfaceStub implements InterscrollerAd {
    public static InterscrollerAd asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // If the binder belongs to this process, its local interface is returned as is. Otherwise
        // it is wrapped in a proxy that makes remote calls. A null binder gives null.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
        if (queryLocalInterface instanceof InterscrollerAd) {
            return (InterscrollerAd) queryLocalInterface;
        }
        return new InterscrollerAdProxy(binder);
    }

    protected InterscrollerAdStub() {
        super(null);
    }
}
