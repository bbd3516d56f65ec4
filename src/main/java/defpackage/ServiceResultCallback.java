/*
 * Relays a loaded ad's info to an AdEventListener2 through onAdLoadedWithInfo. A RemoteException
 * from that call is logged through AdLog.error, so it does not reach the caller of onResult.
 */
package defpackage;

import android.os.RemoteException;

final class ServiceResultCallback implements MediationLoadCallback {
    final AdEventListener2 service;
    final MediationListener callback;
    final ServiceOwner owner;

    ServiceResultCallback(ServiceOwner serviceOwner, AdEventListener2 adEventListener2, MediationListener mediationListener) {
        this.service = adEventListener2;
        this.callback = mediationListener;
        this.owner = serviceOwner;
    }

    @Override // defpackage.MediationLoadCallback
    public final void onResult(AdValue adValue) {
        try {
            this.service.onAdLoadedWithInfo(adValue.getInfo());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }
}
