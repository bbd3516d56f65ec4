/*
 * Passes a mediation adapter's load failure on to a MediationListener, after logging the adapter
 * class and the error's code, message and domain.
 */
package defpackage;

import android.os.RemoteException;

final class MediationLoadListener implements MediationLoadCallback {
    final MediationListener callback;
    final MediationAdapterWrapper owner;

    MediationLoadListener(MediationAdapterWrapper mediationAdapter, MediationListener mediationListener) {
        this.callback = mediationListener;
        this.owner = mediationAdapter;
    }

    @Override // defpackage.MediationLoadCallback
    public final void onAdFailedToLoad(LoadError loadError) {
        try {
            AdLog.debug(MediationAdapterWrapper.getAdapter(this.owner).getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + loadError.getCode() + ". ErrorMessage = " + loadError.getMessage() + ". ErrorDomain = " + loadError.getDomain());
            // The error is sent in three forms: parcel, code with message, and code alone. A
            // RemoteException from any of these calls stops the later ones and is only logged.
            this.callback.onAdLoadError(loadError.toParcel());
            this.callback.onAdLoadErrorWithMessage(loadError.getCode(), loadError.getMessage());
            this.callback.onAdLoadErrorCode(loadError.getCode());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }
}
