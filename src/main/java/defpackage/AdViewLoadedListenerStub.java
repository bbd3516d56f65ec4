/*
 * Turns a binder into a ResultCallback5. A null binder gives null. If the binder's local interface
 * under the descriptor is already a ResultCallback5, that object is returned; otherwise the binder
 * is wrapped in a ResultCallbackProxy.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdViewLoadedListenerStub extends InterfaceStub implements ResultCallback5 {
    public static ResultCallback5 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        return queryLocalInterface instanceof ResultCallback5 ? (ResultCallback5) queryLocalInterface : new ResultCallbackProxy(iBinder);
    }

    protected AdViewLoadedListenerStub() {
        super(null);
    }
}
