/*
 * Gives the remote class name to RemoteDelegateCreator and turns the binder it gets back into a
 * creator service.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeAdViewHolderDelegateCreatorClient extends RemoteDelegateCreator {
    public NativeAdViewHolderDelegateCreatorClient() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override
    protected final Object createDelegateFromBinder(IBinder binder) {
        NativeAdViewHolderDelegateCreatorService creator;
        // A null binder yields null. Otherwise the in-process implementation is used directly when
        // queryLocalInterface returns one, and a proxy wrapping the binder is built for a remote
        // one.
        if(binder == null) {
            creator = null;
        }
        else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
            creator = localInterface instanceof NativeAdViewHolderDelegateCreatorService ? ((NativeAdViewHolderDelegateCreatorService)localInterface) : new NativeAdViewHolderDelegateCreatorProxy(binder);
        }
        return creator;
    }
}
