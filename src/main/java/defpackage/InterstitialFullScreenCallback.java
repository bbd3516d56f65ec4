/*
 * Relays the SDK's full-screen events for one shown interstitial to two audiences: the optional
 * per-show InterstitialCallback and every listener registered on the AdmobAdsManager. Dismiss,
 * show and paid events reach both audiences, in that order. Clicks and impressions reach only the
 * per-show callback.
 */
package defpackage;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks for a shown InterstitialAd.
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    /**
     * May be null; every use checks it first.
     */
    final AdProvider.InterstitialCallback listener;
    final AdmobAdsManager admobManager;
    final String adUnitId;
    InterstitialFullScreenCallback(AdProvider.InterstitialCallback listener, AdmobAdsManager admobManager, String adUnitId) {
        super();
        this.listener = listener;
        this.admobManager = admobManager;
        this.adUnitId = adUnitId;
    }

    /**
     * The super call runs first. Then the per-show callback learns of the dismissal before the
     * shared listeners do, each listener receiving this ad unit.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AdProvider.InterstitialCallback listener = this.listener;
        if (listener != null) {
            listener.onAdDismissed();
        }
        Iterator iterator = AdmobAdsManager.access$getListeners$p(admobManager).iterator();

        while(iterator.hasNext()) {
            AdProvider.Listener adListener = (AdProvider.Listener) iterator.next();
            adListener.onAdDismissed(adUnitId);
        }

    }

    /**
     * Show events follow the same order as dismissal: super, then the per-show callback, then
     * every registered listener.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdProvider.InterstitialCallback listener = this.listener;
        if (listener != null) {
            listener.onAdShown();
        }
        Iterator iterator = AdmobAdsManager.access$getListeners$p(admobManager).iterator();

        while(iterator.hasNext()) {
            AdProvider.Listener adListener = (AdProvider.Listener) iterator.next();
            adListener.onAdShown(adUnitId);
        }

    }

    /** The SDK tells what an ad earned to an OnPaidEventListener, which AdmobAdsManager points here. */
    public void onAdPaid(AdValue p0) {
        // Forwards the earned value in micros to the per-show callback, then tells the listeners
        // that the interstitial for adUnitId was updated.
        Intrinsics.checkNotNullParameter(p0, "p0");
        AdProvider.InterstitialCallback listener = this.listener;
        if (listener != null) {
            listener.onAdPaid(p0.getValueMicros());
        }
        Iterator iterator = AdmobAdsManager.access$getListeners$p(admobManager).iterator();

        while(iterator.hasNext()) {
            AdProvider.Listener adListener = (AdProvider.Listener) iterator.next();
            adListener.onInterstitialUpdated(adUnitId);
        }

    }

    /**
     * Clicks are not relayed to the manager's listeners.
     */
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdProvider.InterstitialCallback listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * Impressions, like clicks, go only to the per-show callback.
     */
    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AdProvider.InterstitialCallback listener = this.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }
}
