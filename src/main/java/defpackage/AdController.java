/*
 * Decides when ads may be initialised, loaded and shown, and relays ad events to registered
 * listeners. Four gates are combined: the full-version manager's init status and full-version
 * flag, the override store's init status and ads-enabled flag, consent, and the provider's own
 * state. start registers callbacks on six sources, and each callback re-runs the gate-checking
 * steps, which silently return until every condition holds. Because of this design, the load and
 * notify steps can be called any number of times. Show calls report their outcome to every
 * listener as well as returning it.
 */
package defpackage;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;

public final class AdController implements AdManager {

    private final FullVersionManager lifecycleOwner;
    private final ActivityRef activityRef;
    private final AdConfig settingsStore;
    private final OverrideStore adConfig;
    /**
     * Guards start so the callbacks are registered only once per controller.
     */
    private boolean initialized;
    private final AdProvider adProvider;
    private final ConsentDelegate consentInfo;
    /**
     * Set once and never cleared here, so the consent form opens at most once per controller
     * instance.
     */
    private boolean consentFormRequested;
    /**
     * True from the moment the form is requested until its close callback runs.
     */
    private boolean consentFlowActive;
    /**
     * Holds no duplicates because addListener skips listeners that are already present.
     */
    private final ArrayList listeners;
    /**
     * Maps "activityHash_adUnitId" keys to weak references of banner views.
     */
    private final HashMap bannerViews;
    private final LifecycleHost2 lifecycleHost;

    /**
     * Turns a blank id into null so callers only need a null check.
     */
    private final String getInterstitialAdUnitId() {
        String adUnitId = this.adConfig.getInterstitialAdUnitId();
        if (StringUtils.isBlank(adUnitId)) {
            return null;
        }
        return adUnitId;
    }

    /**
     * Advances initialisation one stage per call. An IDLE stage is started and the method returns
     * at once, so it depends on the status and update callbacks registered in start to call it
     * again. Trace: the manager is IDLE, so initialize runs and the method returns. On a later
     * call the manager is INITIALIZED and the store is IDLE, so the store initialises and the
     * method returns again. Only a call that finds both stages initialised goes on to the consent
     * and ads checks and initialises the provider.
     */
    private final void loadAdsIfReady() {
        InitStateSource.Status2 state = this.lifecycleOwner.getStatus();
        switch (state) {
            case INITIALIZING:
                return;
            case IDLE:
                this.lifecycleOwner.initialize();
                return;
            case INITIALIZED:
                break;
            default:
                // Reached only for a status value not matched by the cases above.
                throw new NoWhenBranchException();
        }
        OverrideStore.Status adState = this.adConfig.getStatus();
        switch (adState) {
            case INITIALIZING:
                return;
            case IDLE:
                this.adConfig.initialize();
                return;
            case INITIALIZED:
                break;
            default:
                throw new NoWhenBranchException();
        }
        if (!this.consentInfo.canRequestAds()) {
            return;
        }
        if (this.lifecycleOwner.isFullVersion()) {
            return;
        }
        if (!this.adConfig.areAdsEnabled()) {
            return;
        }
        this.adProvider.initialize();
    }

    /**
     * Checks only the two policy flags, not any initialisation state.
     */
    private final boolean isAdsAvailable() {
        if (this.lifecycleOwner.isFullVersion()) {
            return false;
        }
        if (!this.adConfig.areAdsEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Each precondition returns silently, which is why every state-change callback retries this
     * method. The load needs an initialised provider and manager, a live activity and a non-blank
     * unit id.
     */
    private final void loadRewardedAd() {
        if (!isAdsAvailable()) {
            return;
        }
        if (this.adProvider.getState() != AdProvider.State.INITIALIZED) {
            return;
        }
        if (this.lifecycleOwner.getStatus() != InitStateSource.Status2.INITIALIZED) {
            return;
        }
        if (this.lifecycleOwner.isFullVersion()) {
            return;
        }
        ComponentActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        String adUnitId = getRewardedAdUnitId();
        if (adUnitId == null) {
            return;
        }
        this.adProvider.loadRewardedAd(activity, adUnitId);
    }

    private final void loadInterstitialAd() {
        if (!isAdsAvailable()) {
            return;
        }
        if (this.adProvider.getState() != AdProvider.State.INITIALIZED) {
            return;
        }
        if (this.lifecycleOwner.getStatus() != InitStateSource.Status2.INITIALIZED) {
            return;
        }
        if (this.lifecycleOwner.isFullVersion()) {
            return;
        }
        ComponentActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        String adUnitId = getInterstitialAdUnitId();
        if (adUnitId == null) {
            return;
        }
        this.adProvider.loadInterstitialAd(activity, adUnitId);
    }

    /**
     * Has no once-only guard, so listeners can receive onAdsReady several times as different
     * callbacks fire.
     */
    private final void notifyListenersReady() {
        if (this.adProvider.getState() != AdProvider.State.INITIALIZED) {
            return;
        }
        if (this.adConfig.getStatus() != OverrideStore.Status.INITIALIZED) {
            return;
        }
        if (this.lifecycleOwner.isFullVersion()) {
            return;
        }
        if (!this.adConfig.areAdsEnabled()) {
            return;
        }
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((AdManager.Listener) it.next()).onAdsReady();
        }
    }

    /**
     * Returns true only when it actually opens the form. It returns false if consent already
     * allows ads, the store is not initialised, ads are not wanted, the form was already
     * requested, no activity is live, or the form is disabled in settings.
     */
    private final boolean requestConsentForm() {
        if (this.consentInfo.canRequestAds()) {
            return false;
        }
        if (this.adConfig.getStatus() != OverrideStore.Status.INITIALIZED) {
            return false;
        }
        if (this.lifecycleOwner.isFullVersion()) {
            return false;
        }
        if (!this.adConfig.areAdsEnabled()) {
            return false;
        }
        if (this.consentFormRequested) {
            return false;
        }
        final ComponentActivity activity = this.activityRef.get();
        if (activity == null) {
            return false;
        }
        if (!this.settingsStore.isConsentFormEnabled()) {
            return false;
        }
        // The flag is set before listeners are notified, so any callback path that calls back in
        // returns false instead of opening a second form.
        this.consentFormRequested = true;
        this.consentFlowActive = true;
        // Listeners are notified before the form appears and can already read isConsentFlowActive
        // as true.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((AdManager.Listener) it.next()).onConsentFlowChanged();
        }
        // The close handler ignores both values it receives, so a load error and a success take
        // the same path.
        this.consentInfo.showConsentForm(activity, (loaded, error) -> onConsentFormClosed(this, (Boolean) loaded, (String) error));
        return true;
    }

    /**
     * Initialisation is retried before the flag is cleared, so the provider may already be
     * starting when listeners learn that the flow has ended. Returns Unit because it backs a
     * Kotlin function value.
     */
    private static final Unit onConsentFormClosed(AdController controller, boolean loaded, String error) {
        controller.loadAdsIfReady();
        controller.consentFlowActive = false;
        Iterator it = controller.listeners.iterator();
        while (it.hasNext()) {
            ((AdManager.Listener) it.next()).onConsentFlowChanged();
        }
        return Unit.INSTANCE;
    }

    private final AdProvider.Listener createLoaderCallback() {
        return new AdProvider.Listener() {
            @Override
            public void onInitialized() {
                super.onInitialized();
                // Readiness is announced first, then both formats are preloaded now that the
                // provider is usable.
                AdController.this.notifyListenersReady();
                AdController.this.loadRewardedAd();
                AdController.this.loadInterstitialAd();
            }

            @Override
            public void onAdShown(String adUnitId) {
                super.onAdShown(adUnitId);
                Iterator it = AdController.this.listeners.iterator();
                while (it.hasNext()) {
                    ((AdManager.Listener) it.next()).onAdShown();
                }
            }

            @Override
            public void onAdDismissed(String adUnitId) {
                super.onAdDismissed(adUnitId);
                Iterator it = AdController.this.listeners.iterator();
                while (it.hasNext()) {
                    ((AdManager.Listener) it.next()).onAdDismissed();
                }
            }

            @Override
            public void onAdFailed(String adUnitId, String errorMessage) {
                super.onAdFailed(adUnitId, errorMessage);
                Iterator it = AdController.this.listeners.iterator();
                while (it.hasNext()) {
                    ((AdManager.Listener) it.next()).onAdFailed(errorMessage);
                }
            }

            @Override
            public void onAdLoaded(String adUnitId) {
                super.onAdLoaded(adUnitId);
                Iterator it = AdController.this.listeners.iterator();
                while (it.hasNext()) {
                    ((AdManager.Listener) it.next()).onAdLoaded();
                }
            }

            // Unlike the other relayed events, this one passes the unit id and payload on to
            // listeners.
            @Override
            public void onRewardEarned(String adUnitId, String payload) {
                super.onRewardEarned(adUnitId, payload);
                Iterator it = AdController.this.listeners.iterator();
                while (it.hasNext()) {
                    ((AdManager.Listener) it.next()).onRewardEarned(adUnitId, payload);
                }
            }
        };
    }

    /**
     * A change on the lifecycle host only retries the loads; it does not touch consent or
     * initialisation.
     */
    private final LifecycleHost2.Callback createConsentCallback() {
        return new LifecycleHost2.Callback() {
            @Override
            public void onChanged() {
                AdController.this.loadRewardedAd();
                AdController.this.loadInterstitialAd();
            }
        };
    }

    /**
     * Runs the full chain on a manager status change: announce readiness, try consent, advance
     * initialisation, then preload.
     */
    private final InitStateSource.StatusListener createConsentListener() {
        return service -> {
            AdController.this.notifyListenersReady();
            AdController.this.requestConsentForm();
            AdController.this.loadAdsIfReady();
            AdController.this.loadRewardedAd();
            AdController.this.loadInterstitialAd();
        };
    }

    /**
     * A full-version change can switch ads on or off, so readiness and the consent form are
     * re-evaluated.
     */
    private final FullVersionManager.Listener createAdFormCallback() {
        return new FullVersionManager.Listener() {
            @Override
            public void onChanged() {
                AdController.this.notifyListenersReady();
                AdController.this.requestConsentForm();
            }
        };
    }

    private final LifecycleBridge.LifecycleObserver createRewardCallback() {
        return new LifecycleBridge.LifecycleObserver() {
            @Override
            public void onEvent(LifecycleBridge.LifecycleEvent lifecycle) {
                // Create and resume are the moments a live activity may have appeared, which
                // consent and both loads require.
                if (lifecycle instanceof LifecycleBridge.LifecycleEvent.OnCreate || lifecycle instanceof LifecycleBridge.LifecycleEvent.OnResume) {
                    AdController.this.requestConsentForm();
                    AdController.this.loadRewardedAd();
                    AdController.this.loadInterstitialAd();
                }
            }
        };
    }

    /**
     * Any update to the store re-runs the whole chain, because ids, the ads flag and its init
     * status all live there.
     */
    private final OverrideStore.Listener createStateCallback() {
        return new OverrideStore.Listener() {
            @Override
            public void onUpdated() {
                OverrideStore.Listener.super.onUpdated();
                AdController.this.notifyListenersReady();
                AdController.this.requestConsentForm();
                AdController.this.loadAdsIfReady();
                AdController.this.loadRewardedAd();
                AdController.this.loadInterstitialAd();
            }
        };
    }

    private final String getBannerAdUnitId() {
        String adUnitId = this.adConfig.getBannerAdUnitId();
        if (StringUtils.isBlank(adUnitId)) {
            return null;
        }
        return adUnitId;
    }

    private final String getRewardedAdUnitId() {
        String adUnitId = this.adConfig.getRewardedAdUnitId();
        if (StringUtils.isBlank(adUnitId)) {
            return null;
        }
        return adUnitId;
    }

    /**
     * Only stores its dependencies; nothing runs until start is called.
     */
    public AdController(AdProvider adProvider, ConsentDelegate consentInfo, LifecycleHost2 lifecycleHost, FullVersionManager lifecycleOwner, ActivityRef activityRef, AdConfig settingsStore, OverrideStore adConfig) {
        this.adProvider = adProvider;
        this.consentInfo = consentInfo;
        this.lifecycleHost = lifecycleHost;
        this.lifecycleOwner = lifecycleOwner;
        this.activityRef = activityRef;
        this.settingsStore = settingsStore;
        this.adConfig = adConfig;
        this.listeners = new ArrayList();
        this.bannerViews = new HashMap();
    }

    @Override
    public void start() {
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        // Every listener is registered before the first loadAdsIfReady, so status changes caused
        // by that call reach the callbacks.
        this.adProvider.addListener(createLoaderCallback());
        this.lifecycleHost.addCallback(createConsentCallback());
        this.lifecycleOwner.addListener(createAdFormCallback());
        this.lifecycleOwner.addStatusListener(createConsentListener());
        this.activityRef.addObserver(createRewardCallback());
        this.adConfig.addListener(createStateCallback());
        loadAdsIfReady();
    }

    /**
     * Unlike the load methods, this uses the activity passed in rather than the activity
     * reference.
     */
    @Override
    public AdView getBannerView(Activity activity) {
        if (this.adProvider.getState() != AdProvider.State.INITIALIZED) {
            return null;
        }
        if (this.lifecycleOwner.isFullVersion()) {
            return null;
        }
        if (!this.adConfig.areAdsEnabled()) {
            return null;
        }

        String adUnitId = getBannerAdUnitId();
        if (adUnitId == null) {
            return null;
        }

        // For example, an activity hash of 12345 and unit id "abc" give the key "12345_abc", so
        // each activity keeps its own view per unit.
        String cacheKey = activity.hashCode() + "_" + adUnitId;
        WeakReference weakRef = (WeakReference) this.bannerViews.get(cacheKey);
        AdView cachedView = weakRef != null ? (AdView) weakRef.get() : null;

        // A reference whose view was garbage-collected yields null, so a new view is created and
        // replaces that entry.
        if (cachedView != null) {
            return cachedView;
        }

        AdView newView = this.adProvider.createBannerView(activity, adUnitId);
        this.bannerViews.put(cacheKey, new WeakReference(newView));
        return newView;
    }

    /**
     * Duplicates are detected with equals, so an equal listener added twice is kept once.
     */
    @Override
    public void addListener(AdManager.Listener listener) {
        if (this.listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
    }

    /**
     * The checks run in a fixed order, and the first one that fails decides which LoadResult
     * listeners get. For example, a full-version user with an uninitialised provider gets
     * FAILED_FEATURE_NOT_AVAILABLE.
     */
    @Override
    public boolean showRewardedAd(AdManager.RewardCallback callback) {
        if (!isAdsAvailable()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((AdManager.Listener) it.next()).onRewardedAdShowResult(AdManager.LoadResult.FAILED_FEATURE_NOT_AVAILABLE);
            }
            return false;
        }
        if (this.adProvider.getState() != AdProvider.State.INITIALIZED) {
            Iterator it2 = this.listeners.iterator();
            while (it2.hasNext()) {
                ((AdManager.Listener) it2.next()).onRewardedAdShowResult(AdManager.LoadResult.FAILED_ADMOB_NOT_INITIALIZED);
            }
            return false;
        }

        String adUnitId = getRewardedAdUnitId();
        if (adUnitId == null) {
            Iterator it3 = this.listeners.iterator();
            while (it3.hasNext()) {
                ((AdManager.Listener) it3.next()).onRewardedAdShowResult(AdManager.LoadResult.FAILED_NO_AD_UNIT_ID);
            }
            return false;
        }
        ComponentActivity activity = this.activityRef.get();
        if (activity == null) {
            Iterator it4 = this.listeners.iterator();
            while (it4.hasNext()) {
                ((AdManager.Listener) it4.next()).onRewardedAdShowResult(AdManager.LoadResult.FAILED_NO_ACTIVITY);
            }
            return false;
        }

        // Wrapping lets a null callback through, because the wrapper checks it before each call.
        boolean wasShown = this.adProvider.showRewardedAd(activity, adUnitId, new AdCallbackWrapper(callback));
        if (wasShown) {
            Iterator it5 = this.listeners.iterator();
            while (it5.hasNext()) {
                ((AdManager.Listener) it5.next()).onRewardedAdShowResult(AdManager.LoadResult.SUCCEEDED);
            }
        } else {
            Iterator it6 = this.listeners.iterator();
            while (it6.hasNext()) {
                ((AdManager.Listener) it6.next()).onRewardedAdShowResult(AdManager.LoadResult.FAILED_OTHER);
            }
        }

        return wasShown;
    }

    /**
     * Follows the same check order as showRewardedAd, but passes reason to the provider and to
     * every listener result.
     */
    @Override
    public boolean showInterstitialAd(String reason) {
        if (!isAdsAvailable()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((AdManager.Listener) it.next()).onInterstitialAdShowResult(AdManager.ShowResult.FAILED_FEATURE_NOT_AVAILABLE, reason);
            }
            return false;
        }
        // Uses the state's isInitialized method here, whereas other methods compare the state with
        // INITIALIZED.
        if (!this.adProvider.getState().isInitialized()) {
            Iterator it2 = this.listeners.iterator();
            while (it2.hasNext()) {
                ((AdManager.Listener) it2.next()).onInterstitialAdShowResult(AdManager.ShowResult.FAILED_ADMOB_NOT_INITIALIZED, reason);
            }
            return false;
        }
        String adUnitId = getInterstitialAdUnitId();
        if (adUnitId == null) {
            Iterator it3 = this.listeners.iterator();
            while (it3.hasNext()) {
                ((AdManager.Listener) it3.next()).onInterstitialAdShowResult(AdManager.ShowResult.FAILED_NO_AD_UNIT_ID, reason);
            }
            return false;
        }
        ComponentActivity activity = this.activityRef.get();
        if (activity == null) {
            Iterator it4 = this.listeners.iterator();
            while (it4.hasNext()) {
                ((AdManager.Listener) it4.next()).onInterstitialAdShowResult(AdManager.ShowResult.FAILED_NO_ACTIVITY, reason);
            }
            return false;
        }

        boolean wasShown = this.adProvider.showInterstitialAd(activity, adUnitId, reason);
        Iterator it5 = this.listeners.iterator();
        while (it5.hasNext()) {
            ((AdManager.Listener) it5.next()).onInterstitialAdShowResult(wasShown ? AdManager.ShowResult.SUCCEEDED : AdManager.ShowResult.FAILED_OTHER, reason);
        }
        return wasShown;
    }

    @Override
    public void removeListener(AdManager.Listener listener) {
        // Removes one equal entry, which is the only one because addListener skips duplicates.
        this.listeners.remove(listener);
    }

    @Override
    public boolean isConsentFlowActive() {
        return this.consentFlowActive;
    }

    /**
     * Does not check the provider state; it only asks the provider for the load state of this
     * activity and unit id.
     */
    @Override
    public boolean isInterstitialAdLoaded() {
        if (!isAdsAvailable()) return false;
        String adUnitId = getInterstitialAdUnitId();
        if (adUnitId == null) return false;
        ComponentActivity activity = this.activityRef.get();
        if (activity == null) return false;
        return this.adProvider.getInterstitialLoadState(activity, adUnitId) == AdProvider.LoadState.LOADED;
    }

    @Override
    public boolean isRewardedAdLoaded() {
        if (!isAdsAvailable()) return false;
        String adUnitId = getRewardedAdUnitId();
        if (adUnitId == null) return false;
        ComponentActivity activity = this.activityRef.get();
        if (activity == null) return false;
        return this.adProvider.getRewardedLoadState(activity, adUnitId) == AdProvider.LoadState.LOADED;
    }
}
