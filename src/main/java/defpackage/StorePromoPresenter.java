/*
 * Presenter for a store promo view. It combines ads, consent, subscription, override, store,
 * settings and rewards sources into flags on the view. Each source gets one listener built in the
 * constructor, added on attach and removed on detach, and attaching then refreshes every flag
 * through applyAllState. A listener callback refreshes only the flags that depend on its source:
 * the consent and rewarded flags, banner visibility, store visibility, the settings switch or the
 * premium mark. User actions log analytics, flip consent, show a rewarded ad or start the store.
 */
package defpackage;

import com.zalnelia.android.browser.store_activity.StoreStarter;

public final class StorePromoPresenter implements StorePromoActions {

    private final StorePromoView view;
    private final UserPrefs userPrefs;
    private final AdManager adManager;
    private final FeatureEventListener analytics;
    private final AdsConsent adsConsent;
    /**
     * Read only for its availability check inside the rewarded-button condition.
     */
    private final BillingController network;
    private final FullVersionManager subscription;
    /**
     * Source that receives the consent listener, whose Updated events refresh the ad flags.
     */
    private final ActivityRef appState;
    private final OverrideStore connectivity;
    private final StoreStarter storeState;
    private final SettingsManager settings;
    private final LifecycleHost rewards;
    /**
     * The listener fields are final so that detach removes exactly the instances attach added.
     */
    private final AdManager.BillingListener billingListener;
    private final AdsConsent.AdsListener adsListener;
    private final FullVersionManager.SubscriptionListener subscriptionListener;
    private final ConsentTracker.ConsentListener consentListener;
    private final OverrideStore.ConnectivityListener connectivityListener;
    private final StoreStarter.StoreListener storeListener;
    private final SettingsManager.SettingsListener settingsListener;
    private final LifecycleHost.RewardsListener rewardsListener;

    public StorePromoPresenter(StorePromoView view, UserPrefs userPrefs, AdManager adManager,
                               FeatureEventListener analytics, AdsConsent adsConsent,
            BillingController billingController, FullVersionManager fullVersionManager,
            ActivityRef activityRef, OverrideStore overrideStore,
            StoreStarter storeState, SettingsManager settingsManager, LifecycleHost lifecycleHost) {
        this.view = view;
        this.userPrefs = userPrefs;
        this.adManager = adManager;
        this.analytics = analytics;
        this.adsConsent = adsConsent;
        this.network = billingController;
        this.subscription = fullVersionManager;
        this.appState = activityRef;
        this.connectivity = overrideStore;
        this.storeState = storeState;
        this.settings = settingsManager;
        this.rewards = lifecycleHost;
        this.billingListener = this.createBillingListener();
        this.adsListener = this.createAdsListener();
        this.subscriptionListener = this.createSubscriptionListener();
        this.consentListener = this.createConsentListener();
        this.connectivityListener = this.createConnectivityListener();
        this.storeListener = this.createStoreListener();
        this.settingsListener = this.createSettingsListener();
        this.rewardsListener = this.createRewardsListener();
    }

    /**
     * Rewarded changes refresh the consent and rewarded flags, and banner changes refresh banner
     * visibility, so each event updates only what depends on it.
     */
    private final AdManager.BillingListener createBillingListener() {
        return new AdManager.BillingListener() {
            @Override
            public void onRewardedChanged() {
                super.onRewardedChanged();
                applyAdFlags();
            }

            @Override
            public void onBannerChanged() {
                super.onBannerChanged();
                applyAdVisibility();
            }
        };
    }

    private final AdsConsent.AdsListener createAdsListener() {
        return new AdsConsent.AdsListener() {
            @Override
            public void onChanged() {
                applyAdFlags();
            }
        };
    }

    /**
     * Full-version status feeds both the rewarded condition and the banner condition, so both are
     * refreshed.
     */
    private final FullVersionManager.SubscriptionListener createSubscriptionListener() {
        return new FullVersionManager.SubscriptionListener() {
            @Override
            public void onChanged() {
                applyAdFlags();
                applyAdVisibility();
            }
        };
    }

    private final ConsentTracker.ConsentListener createConsentListener() {
        return new ConsentTracker.ConsentListener() {
            @Override
            public void onEvent(ConsentTracker.Event event) {
                // Only Updated events refresh the flags; every other event type is ignored.
                if (event instanceof ConsentTracker.Event.Updated) {
                    applyAdFlags();
                }
            }
        };
    }

    private final OverrideStore.ConnectivityListener createConnectivityListener() {
        return new OverrideStore.ConnectivityListener() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Banner visibility is refreshed only once the store reports INITIALIZED; changes
                // before that are skipped.
                if (connectivity.getStatus() == OverrideStore.Status.INITIALIZED) {
                    applyAdVisibility();
                }
            }
        };
    }

    /**
     * All four conditions must pass for the banner to show, and the first failing one returns
     * false. For example, a banner that is available but a full version that is active gives
     * false.
     */
    private final boolean shouldShowAds() {
        if (this.userPrefs.isBannerHiddenForever()) {
            return false;
        }
        if (this.subscription.isFullVersion()) {
            return false;
        }
        if (!this.connectivity.isOverrideAllowed()) {
            return false;
        }
        return this.adManager.isBannerAvailable();
    }

    private final StoreStarter.StoreListener createStoreListener() {
        return new StoreStarter.StoreListener() {
            @Override
            public void onStatusChanged() {
                applyStoreState();
            }
        };
    }

    private final SettingsManager.SettingsListener createSettingsListener() {
        return new SettingsManager.SettingsListener() {
            @Override
            public void onSettingChanged(Setting setting) {
                applySettings();
            }

            @Override
            public void onSettingsReset() {
                applySettings();
            }
        };
    }

    private final LifecycleHost.RewardsListener createRewardsListener() {
        return new LifecycleHost.RewardsListener() {
            @Override
            public void onStateChanged() {
                applyRewards();
            }
        };
    }

    /**
     * The rewarded button needs five things together: consent enabled, not the full version, a
     * purchase available, a rewarded ad available and billing available. Any one failing hides it.
     */
    private final void applyAdFlags() {
        this.view.setConsentChecked(this.adsConsent.isEnabled());
        this.view.setRewardedVisible(this.adsConsent.isEnabled() &&
                !this.subscription.isFullVersion() &&
                this.subscription.isPurchaseAvailable() &&
                this.adManager.isRewardedAvailable() &&
                this.network.isAvailable());
    }

    private final void applyAdVisibility() {
        this.view.setBannerVisible(this.shouldShowAds());
    }

    /**
     * Refreshes every flag the listeners can change, so the view matches all sources right after
     * attach.
     */
    private final void applyAllState() {
        this.applyAdFlags();
        this.applyStoreState();
        this.applyAdVisibility();
        this.applySettings();
        this.applyRewards();
    }

    private final void applyStoreState() {
        // The store entry is visible only for OK_TO_BE_STARTED; any other status hides it.
        this.view.setStoreVisible(this.storeState.getStatus() == StoreStarter.StartStatus.OK_TO_BE_STARTED);
    }

    private final void applySettings() {
        this.view.setSettingEnabled(this.settings.getSettings().isEnabled());
    }

    private final void applyRewards() {
        this.view.setPremium(this.rewards.getState().isPremium());
    }

    @Override
    public void onToggleConsent() {
        // Writes the opposite of the current consent. The view is updated later through
        // adsListener, not by this call.
        this.onConsentChanged(!this.adsConsent.isEnabled());
    }

    @Override
    public void onRewardedClicked() {
        this.analytics.logRewardedClicked();
        // Shows a rewarded ad with a fixed payload string after logging the click.
        this.adManager.showRewarded("rewarded_payload_hide_banner_forever");
    }

    @Override
    public void onCloseClicked() {
        this.analytics.logPromoClosed();
        this.view.close();
    }

    @Override
    public void onConsentChanged(boolean enabled) {
        this.adsConsent.setEnabled(enabled);
    }

    @Override
    public void onStoreClicked() {
        // Starts the store through the host object supplied by the view.
        this.storeState.start(this.view.getHost());
    }

    @Override
    public void onAttachedToWindow() {
        // All eight listeners are registered before applyAllState reads current values, so a
        // change between registering and reading is not lost.
        this.adManager.addListener(this.billingListener);
        this.adsConsent.addListener(this.adsListener);
        this.subscription.addListener(this.subscriptionListener);
        this.appState.addListener(this.consentListener);
        this.connectivity.addListener(this.connectivityListener);
        this.storeState.addListener(this.storeListener);
        this.settings.addListener(this.settingsListener);
        this.rewards.addListener(this.rewardsListener);
        this.applyAllState();
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the same eight listeners and does not refresh the view.
        this.adManager.removeListener(this.billingListener);
        this.adsConsent.removeListener(this.adsListener);
        this.subscription.removeListener(this.subscriptionListener);
        this.appState.removeListener(this.consentListener);
        this.connectivity.removeListener(this.connectivityListener);
        this.storeState.removeListener(this.storeListener);
        this.settings.removeListener(this.settingsListener);
        this.rewards.removeListener(this.rewardsListener);
    }
}
