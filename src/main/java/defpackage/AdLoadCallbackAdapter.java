/*
 * Adapts ad listener events into a load callback. A load failure is converted to a load error and
 * passed on. A successful load is wrapped, together with the ad unit id, into a payload. Integer
 * error codes are not forwarded.
 */
package defpackage;

public final class AdLoadCallbackAdapter extends AdListenerAdapter {
    private final LoadableAd.LoadCallback callback;
    private final String adUnitId;

    public AdLoadCallbackAdapter(LoadableAd.LoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdLoadFailed(AdErrorInfo error) {
        // With a null callback, both load outcomes are dropped without any error.
        if (this.callback != null) {
            LoadAdError loadAdError = error.toLoadAdError();
            this.callback.onFailed(loadAdError);
        }
    }

    @Override
    public final void onAdError(int i) {
    }

    @Override
    public final void onAdLoaded(RemoteAdService adService) {
        // The ad unit id captured at construction travels with every loaded payload.
        if (this.callback != null) {
            String str = this.adUnitId;
            AdLoadedPayload loadedPayload = new AdLoadedPayload(adService, str);
            this.callback.onLoaded(loadedPayload);
        }
    }
}
