/*
 * Presenter for a search engine picker. On selection it routes by the engine's lock state: to an
 * optional interstitial followed by applying the engine, to the store screen, or to a rewarded
 * video for that engine. While attached to a window it listens for theme changes from the
 * lifecycle host. It pushes the current theme to the navigator once at attach and again on each
 * change. Attach and detach must be paired so the listener is registered and later removed.
 */
package defpackage;

import com.zalnelia.android.browser.store_activity.StoreStarter;

public final class StorePaywallPresenter implements SearchEngineUserAction {
    private final NavigationTarget navigator;
    private final AdManager adManager;
    private final FeatureEventListener analytics;
    private final FullVersionManager subscriptionState;
    private final SearchEngineStore unlockRepository;
    private final RewardedRouter rewardedRouter;
    private final StoreStarter storeRouter;
    private final LifecycleHost lifecycleRegistry;
    /**
     * Created once in the constructor, so the same instance is added on attach and removed on
     * detach.
     */
    private final LifecycleHost.LifecycleCallback stateListener;

    public StorePaywallPresenter(NavigationTarget navigator, AdManager adManager,
                                  FeatureEventListener analytics, FullVersionManager subscriptionState,
                                  SearchEngineStore unlockRepository, RewardedRouter rewardedRouter,
                                  StoreStarter storeRouter, LifecycleHost lifecycleRegistry) {
        this.navigator = navigator;
        this.adManager = adManager;
        this.analytics = analytics;
        this.subscriptionState = subscriptionState;
        this.unlockRepository = unlockRepository;
        this.rewardedRouter = rewardedRouter;
        this.storeRouter = storeRouter;
        this.lifecycleRegistry = lifecycleRegistry;
        this.stateListener = createStateListener();
    }

    /**
     * Static bridge called from the listener's theme callback; it refreshes the navigator with the
     * current theme.
     */
    public static final void onStateChanged(StorePaywallPresenter presenter) {
        presenter.refreshState();
    }

    private final LifecycleHost.LifecycleCallback createStateListener() {
        return new LifecycleHost.LifecycleCallback() {
            @Override
            public void onThemeChanged() {
                onStateChanged(StorePaywallPresenter.this);
            }
        };
    }

    private final void syncOnAttach() {
        refreshState();
    }

    private final void refreshState() {
        // The theme is read from the host at call time, so the navigator receives the value
        // current at that moment rather than a cached one.
        navigator.applyState(lifecycleRegistry.getCurrentTheme());
    }

    @Override
    public void onProviderSelected(SearchEngine provider) {
        switch (unlockRepository.getLockState(provider)) {
            case UNLOCKED:
                // The interstitial is shown only to users without the full version, and only when
                // one is already loaded. Otherwise the selection goes ahead without an ad.
                if (!subscriptionState.isFullVersion()) {
                    if (adManager.isInterstitialReady()) {
                        // Calls the default-arguments helper: mask 1 makes the null first argument
                        // fall back to its declared default.
                        AdManager.DefaultImpls.showInterstitial$default(adManager, null, 1, null);
                    }
                }
                analytics.onSearchEngineUnlockedClicked();
                // The chosen engine is handed to the rewarded router, and then the picker closes.
                rewardedRouter.setSearchEngine(provider);
                navigator.dismiss();
                return;
            case LOCKED_SUBSCRIPTION:
                analytics.onSearchEngineSubscriptionClicked();
                // Engines locked behind a subscription open the store using the navigator's
                // context. The picker is not dismissed on this path.
                storeRouter.start(navigator.getContext());
                return;
            case LOCKED_REWARDED_VIDEO:
                String adType;
                // Only STARTPAGE, TIKTOK and WIKIPEDIA map to a rewarded payload. The other listed
                // engines throw IllegalStateException, so they must never reach the rewarded-video
                // lock state.
                switch (provider) {
                    case GOOGLE: throw new IllegalStateException();
                    case DUCK_DUCK_GO: throw new IllegalStateException();
                    case BING: throw new IllegalStateException();
                    case YAHOO: throw new IllegalStateException();
                    case QWANT: throw new IllegalStateException();
                    case YOUTUBE: throw new IllegalStateException();
                    case STARTPAGE:
                        adType = "ad_rewarded_payload_startpage";
                        break;
                    case TIKTOK:
                        adType = "ad_rewarded_payload_custom";
                        break;
                    case WIKIPEDIA:
                        adType = "ad_rewarded_payload_wikipedia";
                        break;
                    default:
                        throw new NoWhenBranchException();
                }
                analytics.onSearchEngineRewardedClicked();
                // The payload string chosen above tells the ad manager which rewarded video to
                // show, for example ad_rewarded_payload_wikipedia for WIKIPEDIA.
                adManager.showRewardedVideo(adType);
                return;
            default:
                throw new NoWhenBranchException();
        }
    }

    @Override
    public void onAttachedToWindow() {
        // The listener is registered before the sync. As a result, a theme change that arrives
        // after registration is still delivered, and the view starts with the current theme.
        lifecycleRegistry.addListener(stateListener);
        syncOnAttach();
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the same listener instance that attach added, so the host stops calling into
        // this presenter once it is detached.
        lifecycleRegistry.removeListener(stateListener);
    }
}
