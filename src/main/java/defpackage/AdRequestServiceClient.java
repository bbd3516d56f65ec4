/*
 * Binds to a remote ad request service through ServiceConnectionClient, giving the base class the
 * interface descriptor and the start action it needs, and turns the returned binder into an
 * AdRequestService. The context first passes through AppContextWrapper.getApplicationContextOrSelf
 * before reaching the base class.
 */
package defpackage;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AdRequestServiceClient extends ServiceConnectionClient {
    public AdRequestServiceClient(final Context context, final Looper looper,
            final BaseServiceClient.ConnectionCallbacks connectionCallbacks,
            final BaseServiceClient.ConnectionFailedListener failedListener) {
        super(AppContextWrapper.getApplicationContextOrSelf(context), looper, 8, connectionCallbacks, failedListener, null);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    public final AdRequestService getService() {
        return (AdRequestService)super.getServiceInterface();
    }

    @Override
    protected final IInterface createServiceInterface(final IBinder binder) {
        AdRequestService service;
        // A null binder yields a null service rather than a proxy around nothing.
        if (binder == null) {
            service = null;
        }
        else {
            // The descriptor must match getServiceDescriptor; a same-process binder returns its
            // local object, otherwise a proxy forwards calls across the binder.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
            if (queryLocalInterface instanceof AdRequestService) {
                service = (AdRequestService)queryLocalInterface;
            }
            else {
                service = new AdRequestServiceProxy(binder);
            }
        }
        return service;
    }
}
