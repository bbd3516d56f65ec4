package defpackage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdView;

/**
 * The app's ads: consent, the ad network's setup, and interstitial, rewarded and banner ads for
 * free users. The declared members are the manager's own names; the defaults are the names the
 * features call them by.
 */
public interface AdManager {

    /** Registers with the collaborators once and starts what is ready to start. */
    void start();

    /** The banner for this activity, or null while there is none to show. */
    AdView getBannerView(Activity activity);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    boolean showRewardedAd(RewardCallback callback);

    boolean showInterstitialAd(String reason);

    boolean isConsentFlowActive();

    boolean isRewardedAdLoaded();

    boolean isInterstitialAdLoaded();

    /** The consent form is up, so the launch screen stays. */
    default boolean isShowing() {
        return isConsentFlowActive();
    }

    /** The consent form is up, so the main screen holds its onboarding back. */
    default boolean isLoaded() {
        return isConsentFlowActive();
    }

    default boolean isInterstitialReady() {
        return isInterstitialAdLoaded();
    }

    default boolean isRewardedAvailable() {
        return isRewardedAdLoaded();
    }

    /** The reward reaches the listeners' onRewardedPayload with this payload. */
    default boolean showRewarded(final String payload) {
        // Only the payload is given; every other rewarded event keeps its empty default.
        return showRewardedAd(new RewardCallback() {
            @Override
            public String getPayload() {
                return payload;
            }
        });
    }

    /**
     * Same as showRewarded.
     */
    default boolean showRewardedVideo(String payload) {
        return showRewarded(payload);
    }

    /**
     * Shows an interstitial and tells the callback how it ended: dismissed after it was shown, or
     * not shown at all. A null callback is told nothing.
     */
    default void showInterstitial(Callback callback) {
        // Listening starts before the show, so a dismissal reported during the show is not missed.
        InterstitialCompletion completion = callback != null ? new InterstitialCompletion(this, callback) : null;
        if (completion != null) {
            addListener(completion);
        }
        // No reason is given. A refused show removes the completion at once and tells onNotShown,
        // so the callback hears exactly one ending.
        if (!showInterstitialAd(null) && completion != null) {
            removeListener(completion);
            callback.onNotShown();
        }
    }

    /**
     * Same constants as LoadResult; this one reports interstitial shows.
     */
    enum ShowResult {
        SUCCEEDED,
        FAILED_FEATURE_NOT_AVAILABLE,
        FAILED_ADMOB_NOT_INITIALIZED,
        FAILED_NO_AD_UNIT_ID,
        FAILED_NO_ACTIVITY,
        FAILED_OTHER
    }

    /** How a request to show a rewarded ad ended. */
    enum LoadResult {
        SUCCEEDED,
        FAILED_FEATURE_NOT_AVAILABLE,
        FAILED_ADMOB_NOT_INITIALIZED,
        FAILED_NO_AD_UNIT_ID,
        FAILED_NO_ACTIVITY,
        FAILED_OTHER
    }

    /**
     * Told of the manager's events. The manager calls the first group; features listen under the
     * names of the second, each reached from the event it stands for.
     */
    abstract class Listener {

        /** The network is set up and the config enables ads; may come again after a config update. */
        public void onAdsReady() {
            onBannerChanged();
        }

        /**
         * A consent change reaches both onAdChanged and onAdClosed.
         */
        public void onConsentFlowChanged() {
            onAdChanged();
            onAdClosed();
        }

        public void onAdShown() {
        }

        public void onAdDismissed() {
        }

        public void onAdFailed(String errorMessage) {
        }

        /** A load changed; the listener reads what is loaded again. */
        public void onAdLoaded() {
            onRewardedChanged();
        }

        public void onRewardedAdShowResult(LoadResult result) {
            // The result is handed on with no ad unit.
            onRewardedStarted(result, null);
        }

        public void onInterstitialAdShowResult(ShowResult result, String reason) {
            // The reason is dropped; only the result is handed on.
            onAdShown(result);
        }

        /** The user watched a rewarded ad to its reward. */
        public void onRewardEarned(String adUnitId, String payload) {
            // The payload is told first, then the ad unit's completion.
            onRewardedPayload(payload);
            onAdClosed(adUnitId);
        }

        public void onAdChanged() {
        }

        public void onAdClosed() {
        }

        public void onBannerChanged() {
        }

        public void onRewardedChanged() {
        }

        public void onAdShown(ShowResult result) {
        }

        /** The ad unit is null: a show request names none. */
        public void onRewardedStarted(LoadResult result, String adUnitId) {
        }

        public void onRewardedPayload(String payload) {
        }

        /** A rewarded ad was completed. */
        public void onAdClosed(String adUnitId) {
        }
    }

    /** The name the analytics and the search engines listen under. */
    abstract class AdListener extends Listener {
    }

    /** The name the store promo listens under. */
    abstract class BillingListener extends Listener {
    }

    /**
     * Told of one rewarded ad the caller asked for.
     */
    interface RewardCallback {

        default void onAdShown() {
        }

        default void onAdDismissed() {
        }

        default void onRewardEarned(int amount) {
        }

        default void onAdFailedToShow() {
        }

        default void onAdClicked() {
        }

        /** What the reward is for; blank when the caller names nothing. */
        default String getPayload() {
            return "";
        }
    }

    /**
     * How one showInterstitial ended.
     */
    abstract class Callback {

        public void onDismissed() {
        }

        public void onNotShown() {
        }

        public void onFailed(int index) {
        }
    }

    /**
     * Waits for the dismissal of the interstitial one showInterstitial call showed. It leaves the
     * manager through the main looper, for the manager is still walking its listeners then.
     */
    final class InterstitialCompletion extends Listener {

        private final AdManager manager;
        private final Callback callback;
        private boolean done;

        InterstitialCompletion(AdManager manager, Callback callback) {
            this.manager = manager;
            this.callback = callback;
        }

        @Override
        public void onAdDismissed() {
            // A second dismissal before the posted removal runs tells the callback nothing.
            if (done) {
                return;
            }
            done = true;
            new Handler(Looper.getMainLooper()).post(() -> manager.removeListener(this));
            // The callback is told at once; the removal from the manager follows later.
            callback.onDismissed();
        }
    }

    /**
     * Kotlin's forms of the calls with arguments left out.
     */
    final class DefaultImpls {

        private DefaultImpls() {
        }

        /** Bit 1 of the mask leaves the callback out. */
        public static void showInterstitial$default(AdManager manager, Callback callback, int mask, Object marker) {
            // Bit 1 drops even a given callback. Mask 1 with a callback shows the interstitial and
            // tells no one how it ended.
            if ((mask & 1) != 0) {
                callback = null;
            }
            manager.showInterstitial(callback);
        }
    }
}
