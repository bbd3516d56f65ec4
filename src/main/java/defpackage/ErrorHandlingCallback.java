/*
 * Adapts a load result into a ResponseSink call: onLoaded passes the AdValue's payload to the
 * sink, and a RemoteException from it is logged rather than escaping the callback.
 */
package defpackage;

import android.os.RemoteException;

final class ErrorHandlingCallback implements MediationLoadCallback {
    final ResponseSink sink;
    final MediationListener listener;
    final MediationHost host;

    /**
     * The parameter order differs from the field order: host first, then sink, then listener.
     */
    ErrorHandlingCallback(final MediationHost mediationAdapter, final ResponseSink mediationInterstitialListener, final MediationListener adapterResponseInfo) {
        this.sink = mediationInterstitialListener;
        this.listener = adapterResponseInfo;
        this.host = mediationAdapter;
    }

    @Override // defpackage.MediationLoadCallback
    public final void onLoaded(final AdValue mediationInterstitialAdapter) {
        try {
            this.sink.onResponse(mediationInterstitialAdapter.getPayload());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }
}
