/*
 * Forwards the base listener's ad lifecycle callbacks to an optional AdEventCallbacks. Each
 * forwarding override checks the field for null and returns quietly when it is unset. For
 * onAdEvent only the event's details reach the callback.
 */
package defpackage;

public final class AdEventListenerAdapter extends AdListenerBase {
    /**
     * May be null, in which case every forwarding method becomes a no-op.
     */
    private final AdEventCallbacks listener;


    public AdEventListenerAdapter(AdEventCallbacks adEventListener) {
        this.listener = adEventListener;
    }

    @Override
    public final void onAdError(int errorCode) {
    }


    @Override
    public final void onAdOpened() {
        AdEventCallbacks adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdOpened();
        }
    }

    @Override
    public final void onAdClosed() {
        AdEventCallbacks adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
    }

    @Override
    public final void onAdImpression() {
    }


    @Override
    public final void onAdLeftApp() {
        AdEventCallbacks adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLeftApp();
        }
    }

    @Override
    public final void onAdLoaded() {
        AdEventCallbacks adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdClicked() {
        AdEventCallbacks adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdClicked();
        }
    }

    @Override
    public final void onAdStarted() {
        AdEventCallbacks adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdStarted();
        }
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        AdEventCallbacks adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdEvent(event.getDetails());
        }
    }
}
