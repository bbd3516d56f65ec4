/*
 * Relays a mediation load failure to the mediation listener in three forms: an error parcel, a
 * code with a message, and a bare code. Before that, it logs the adapter class together with the
 * error code, message and domain.
 */
package defpackage;

import android.os.RemoteException;

final class ErrorLoggingListener implements MediationLoadCallback {
    final MediationListener mediationListener;
    final MediationAdapter loader;
    final AdAdapter adapter;

    ErrorLoggingListener(MediationAdapter loader, MediationListener mediationListener, AdAdapter adapter) {
        this.mediationListener = mediationListener;
        this.adapter = adapter;
        this.loader = loader;
    }

    @Override
    public final void onAdFailedToLoad(AdFailure failure) {
        try {
            AdLog.warn(this.adapter.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + failure.getCode() + ". ErrorMessage = " + failure.getMessage() + ". ErrorDomain = " + failure.getDomain());
            // The three calls run in sequence, so a RemoteException from one of them skips the
            // calls after it.
            this.mediationListener.onAdFailedToLoadWithError(failure.toErrorParcel());
            this.mediationListener.onAdFailedToLoadWithMessage(failure.getCode(), failure.getMessage());
            this.mediationListener.onAdFailedToLoad(failure.getCode());
        } catch (RemoteException e) {
            // Remote failures are only logged and are not rethrown to the caller.
            AdLog.error("", e);
        }
    }
}
