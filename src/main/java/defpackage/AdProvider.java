package defpackage;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

/**
 * An ad network behind the app's ad manager: it initializes once, loads interstitial and rewarded
 * ads per activity and ad unit, shows them and builds banners. The declared members are the
 * network's own names; the defaults are the names the ad manager calls them by.
 */
public interface AdProvider {

    void initialize();

    State getState();

    /**
     * Load state is kept per activity and ad unit; another activity's load does not count here.
     */
    LoadState getRewardedLoadState(Activity activity, String adUnitId);

    LoadState getInterstitialLoadState(Activity activity, String adUnitId);

    void addListener(Listener listener);

    /** Returns whether a loaded interstitial was shown. */
    boolean showInterstitial(Activity activity, String adUnitId, InterstitialCallback callback);

    /** Returns whether a loaded rewarded ad was shown; its reward is told with the payload. */
    boolean showRewarded(Activity activity, String adUnitId, String payload);

    void loadInterstitial(Activity activity, String adUnitId);

    void loadRewarded(Activity activity, String adUnitId);

    AdView createBanner(Activity activity, String adUnitId);

    default void loadRewardedAd(Activity activity, String adUnitId) {
        loadRewarded(activity, adUnitId);
    }

    default void loadInterstitialAd(Activity activity, String adUnitId) {
        loadInterstitial(activity, adUnitId);
    }

    default AdView createBannerView(Activity activity, String adUnitId) {
        return createBanner(activity, adUnitId);
    }

    /** The reason is the manager's, for its listeners; the show itself needs no callback. */
    default boolean showInterstitialAd(Activity activity, String adUnitId, String reason) {
        return showInterstitial(activity, adUnitId, null);
    }

    /**
     * The callback names the payload the reward is for. The network tells the reward to its
     * listeners, not to the callback.
     */
    default boolean showRewardedAd(Activity activity, String adUnitId, RewardedAdCallback callback) {
        // A null callback throws here; only its payload is used.
        return showRewarded(activity, adUnitId, callback.getPayload());
    }

    enum State {
        IDLE,
        INITIALIZING,
        INITIALIZED;

        public boolean isInitialized() {
            // Only INITIALIZED counts; INITIALIZING is not ready to load or show.
            return this == INITIALIZED;
        }
    }

    enum LoadState {
        IDLE,
        LOADING,
        LOADED
    }

    /**
     * Told of the network's state, loads, shows and rewards. The ad manager listens under the
     * first names; the network calls some events by the names below them, each handed on.
     */
    abstract class Listener {

        public void onInitialized() {
        }

        public void onAdShown(String adUnitId) {
        }

        public void onAdDismissed(String adUnitId) {
        }

        public void onAdFailed(String adUnitId, String errorMessage) {
        }

        public void onAdLoaded(String adUnitId) {
        }

        public void onRewardEarned(String adUnitId, String payload) {
        }

        /** Each state change may be the end of initialization; the listener checks the state. */
        public void onStateChanged() {
            onInitialized();
        }

        /** A load started, ended or was used up; the listener reads the load state again. */
        public void onInterstitialLoadChanged(String adUnitId) {
            // Interstitial and rewarded changes both arrive as onAdLoaded, so the listener cannot
            // tell the kind and reads both states.
            onAdLoaded(adUnitId);
        }

        public void onRewardedLoadChanged(String adUnitId) {
            onAdLoaded(adUnitId);
        }

        /** A shown interstitial reported something else, such as what it earned. */
        public void onInterstitialUpdated(String adUnitId) {
        }
    }

    /**
     * Told of one shown rewarded ad.
     */
    abstract class RewardedAdCallback {

        public void onAdShown() {
        }

        public void onAdDismissed() {
        }

        public void onRewardEarned(int amount) {
        }

        public void onAdFailedToShow() {
        }

        public void onAdClicked() {
        }

        /** What the reward is for; blank when the show names nothing. */
        public String getPayload() {
            return "";
        }
    }

    /**
     * Told of one shown interstitial.
     */
    interface InterstitialCallback {

        void onAdDismissed();

        void onAdShown();

        /**
         * The value is in millionths of the currency unit: 1,500,000 is 1.5.
         */
        void onAdPaid(long valueMicros);

        void onAdClicked();

        void onAdImpression();
    }
}
