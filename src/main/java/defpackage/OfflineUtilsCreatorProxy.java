/*
 * Binder proxy for the offline utils creator: newOfflineUtils sends two interfaces and a fixed
 * int, then turns the returned binder into an IPermissionService.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OfflineUtilsCreatorProxy extends BaseInterfaceProxy implements OfflineUtilsFactory {
    OfflineUtilsCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public final IPermissionService newOfflineUtils(MediaContentStub mediaContentStub, AdapterCreator adapterCreator, int version) {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, mediaContentStub);
        ParcelUtils.writeInterface(data, adapterCreator);
        // Writes the fixed 241806000 in the int slot rather than the version argument.
        data.writeInt(241806000);
        // Uses the result-returning transact, because a binder comes back in the reply.
        Parcel reply = transactForResult(1, data);
        IBinder binder = reply.readStrongBinder();
        IPermissionService permissionService;
        if (binder == null) {
            permissionService = null;
        } else {
            // A binder that lives in this process already has its local implementation available,
            // and that object is used directly; a remote binder gets wrapped in
            // PermissionServiceBinderProxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            permissionService = local instanceof IPermissionService ? (IPermissionService) local : new PermissionServiceBinderProxy(binder);
        }
        // The reply is recycled only after the binder has been read; a null binder yields a null
        // service.
        reply.recycle();
        return permissionService;
    }
}
