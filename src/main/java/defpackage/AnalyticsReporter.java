/*
 * Mirrors app state into user properties. Each sync method reads one source, such as the feature
 * toggle, the permission check, purchase ownership, ads state, billing connection, remote-config
 * fetch results, search engine, theme or locale. It maps that reading to a property key and value
 * and writes it through recordString or recordBoolean. start first registers a listener on every
 * source so that a later change re-runs the matching sync, then runs every sync once to seed
 * current values. Keys, and values taken from the fixed switch tables, are kept encoded and are
 * decoded by the decoder only at write time.
 */
package defpackage;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * Construction only stores collaborators; nothing is registered or written until start is called.
 */
public final class AnalyticsReporter implements PropertyReporter {

    private final AnalyticsClient analytics;
    private final StringDecoder decoder;
    private final Context context;
    /**
     * Receives every property, whether or not reporting is enabled; booleans are stored as the
     * strings "true" or "false".
     */
    private final PropertyStore userProperties;
    private final EventLogger eventLogger;
    private final FeatureToggle featureToggle;
    private final PermissionChecker permissionChecker;
    private final PurchaseManager purchaseManager;
    private final ProductBrowserManager productRepository;
    private final SearchController searchController;
    private final StatusMonitor statusMonitor;
    private final AdConfig adsState;
    /**
     * Billing connection whose state is reported as the purchase-initialization property;
     * ownership and purchasability come from purchaseManager instead.
     */
    private final BillingApi purchaseState;
    /**
     * Plays three roles here: the gate deciding whether the analytics client is written at all,
     * the source of fetch status and fetch action, and the readiness and feature check inside
     * getProductAvailabilityKey.
     */
    private final OverrideStore remoteConfig;
    private final SearchEngineSettings searchEngineSettings;
    /**
     * Supplies the resolved dark flag, while themeSettings supplies the mode the user chose; the
     * two are reported as separate properties.
     */
    private final LifecycleHost themeState;
    private final ThemeManager2 themeSettings;

    public AnalyticsReporter(
            AnalyticsClient analytics,
            StringDecoder decoder,
            Context context,
            PropertyStore userProperties,
            EventLogger eventLogger,
            FeatureToggle featureToggle,
            PermissionChecker permissionChecker,
            PurchaseManager purchaseManager,
            ProductBrowserManager productRepository,
            SearchController searchController,
            StatusMonitor statusMonitor,
            AdConfig adsState,
            BillingApi purchaseState,
            OverrideStore remoteConfig,
            SearchEngineSettings searchEngineSettings,
            LifecycleHost themeState,
            ThemeManager2 themeSettings
    ) {
        this.analytics = analytics;
        this.decoder = decoder;
        this.context = context;
        this.userProperties = userProperties;
        this.eventLogger = eventLogger;
        this.featureToggle = featureToggle;
        this.permissionChecker = permissionChecker;
        this.purchaseManager = purchaseManager;
        this.productRepository = productRepository;
        this.searchController = searchController;
        this.statusMonitor = statusMonitor;
        this.adsState = adsState;
        this.purchaseState = purchaseState;
        this.remoteConfig = remoteConfig;
        this.searchEngineSettings = searchEngineSettings;
        this.themeState = themeState;
        this.themeSettings = themeSettings;
    }

    /**
     * Decodes both key and value, so the value must come from an encoded table. Free-form text
     * such as the locale tag goes through recordString directly, since decoding it would be wrong.
     */
    private void putEncodedString(String key, String value) {
        String decodedKey = decodeKey(key);
        String decodedValue = decodeKey(value);
        recordString(decodedKey, decodedValue);
    }

    /**
     * Only the key is decoded; the boolean passes through unchanged.
     */
    private void putEncodedBoolean(String key, boolean value) {
        recordBoolean(decodeKey(key), value);
    }

    /**
     * Writes to the property store and event logger unconditionally, and to the analytics client
     * only while reporting is enabled. Local copies therefore stay current even with external
     * reporting off. The gate is checked on each write, not cached, so enabling it later affects
     * only subsequent writes.
     */
    private void recordString(String key, String value) {
        userProperties.put(key, value);
        eventLogger.putString(key, value);
        if (remoteConfig.isReportingEnabled()) {
            analytics.setStringProperty(key, value);
        }
    }

    private void recordBoolean(String key, boolean value) {
        // The store keeps strings, so the flag becomes "true" or "false" there, while the logger
        // and analytics client receive the typed boolean.
        String str = value ? "true" : "false";
        userProperties.put(key, str);
        eventLogger.putBoolean(key, value);
        if (remoteConfig.isReportingEnabled()) {
            analytics.setBooleanProperty(key, value);
        }
    }

    private void syncToggleEnabled() {
        putEncodedBoolean("ZmxvYXRpbmdfZW5hYmxl", featureToggle.isEnabled());
    }

    private void syncPermission() {
        putEncodedBoolean("ZmxvYXRpbmdfcGVybWlzc2lvbg==", permissionChecker.isGranted());
    }

    private void syncPurchaseFlags() {
        // Writes nothing until the purchase manager reports INITIALIZED, so ownership flags are
        // never taken from a manager that is not ready; the purchase-manager listener calls this
        // again on later changes.
        if (purchaseManager.getStatus() != InitStateSource.Status2.INITIALIZED) {
            return;
        }
        boolean owned = purchaseManager.isOwned();
        putEncodedBoolean("ZnVsbF92ZXJzaW9uX3VubG9ja2Vk", owned);
        boolean purchasable = purchaseManager.canPurchase();
        putEncodedBoolean("ZnVsbF92ZXJzaW9uX29rX3B1cmNoYXNl", purchasable);
    }

    private void syncLocale() {
        // Locale.toLanguageTag is available only from API 21, so older devices record no locale
        // properties at all.
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        Locale locale = context.getResources().getConfiguration().locale;
        // For example, a French (Canada) locale gives the tag fr-CA, and getDisplayLanguage names
        // the language in the default display locale, such as French under an English default.
        String languageTag = locale.toLanguageTag();
        recordString(decodeKey("bGFuZ3VhZ2VfdGFn"), languageTag);
        String displayLanguage = locale.getDisplayLanguage();
        recordString(decodeKey("bGFuZ3VhZ2VfZGlzcGxheQ=="), displayLanguage);
    }

    private void syncMonitorState(Boolean active) {
        // A null argument means the monitor is read directly, as start does for the first value.
        // The listener passes the value it was notified with, so the reported value is the one
        // from the event.
        boolean value = active != null ? active : statusMonitor.isActive();
        putEncodedBoolean("bmV0d29ya19oYXNfaW50ZXJuZXQ=", value);
    }

    private StatusMonitor.Listener createMonitorListener() {
        return new StatusMonitor.Listener() {
            @Override
            public void onChanged(boolean active) {
                // The primitive is autoboxed, so on this path syncMonitorState never sees null.
                AnalyticsReporter.this.syncMonitorState(active);
            }
        };
    }

    private void syncAdsState() {
        // Same readiness rule as the purchase flags: nothing is written until the ads source is
        // INITIALIZED; its status listener re-runs this once it is.
        if (adsState.getStatus() != InitStateSource.Status2.INITIALIZED) {
            return;
        }
        boolean enabled = adsState.isEnabled();
        putEncodedBoolean("b25iX2VuZGVk", enabled);
        boolean dismissed = adsState.isDismissed();
        putEncodedBoolean("b25iX3N0b3JlX3NraXBwZWQ=", dismissed);
    }

    private void syncProductAvailability() {
        // The reason is an encoded code chosen by getProductAvailabilityKey; putEncodedString
        // decodes it together with the key.
        String reason = getProductAvailabilityKey();
        putEncodedString("cGlja2VyX3BheXdhbGxfYXZhaWxhYmxl", reason);
    }

    private void syncPurchaseInit() {
        // Each of the five connection states maps to a fixed encoded value. Any other state throws
        // NoWhenBranchException, so a new state needs a case here, and a null state throws
        // NullPointerException at the switch.
        BillingApi.ConnectionState state = purchaseState.getConnectionState();
        String key;

        switch (state) {
            case IDLE:
                key = "aWRsZQ==";
                break;
            case INITIALIZING:
                key = "aW5pdGlhbGl6aW5n";
                break;
            case INITIALIZED_SUCCEEDED:
                key = "b2s=";
                break;
            case INITIALIZED_ERROR_BILLING_UNAVAILABLE:
                key = "a29fYmlsbGluZ191bmF2YWlsYWJsZQ==";
                break;
            case INITIALIZED_ERROR_OTHER:
                key = "a29fb3RoZXI=";
                break;
            default:
                throw new NoWhenBranchException();
        }

        putEncodedString("cHVyY2hhc2VfaW5pdGlhbGl6YXRpb24=", key);
    }

    private void syncRemoteConfigInit() {
        // Unlike the other switches, a null fetch status is tolerated here. It is reported with
        // the same encoded fallback literal used below for a null fetch action.
        OverrideStore.FetchStatus status = remoteConfig.getFetchStatus();
        String reason;
        String process;

        if (status == null) {
            reason = null;
        } else {
            switch (status) {
                case SUCCEEDED:
                    reason = "b2s=";
                    break;
                case FAILED_DEFAULT_SET:
                    reason = "a29fZGVmYXVsdF9zZXQ=";
                    break;
                case FAILED_FETCH_AND_ACTIVATE_NOT_SUCCESSFUL:
                    reason = "a29fZmV0Y2hfYWN0aXZhdGU=";
                    break;
                case FAILED_MARKER_CHECK:
                    reason = "a29fbWFya2VyX2NoZWNr";
                    break;
                case FAILED_RESET:
                    reason = "a29fcmVzZXQ=";
                    break;
                case FAILED_TIMEOUT_FIRST_INSTALL_TIMEOUT:
                    reason = "a29fdGltZW91dF9maXJzdF9pbnN0YWxsX3RpbWVvdXQ=";
                    break;
                case FAILED_TIMEOUT_NO_INTERNET_TIMEOUT:
                    reason = "a29fdGltZW91dF9ub19pbnRlcm5ldF90aW1lb3V0";
                    break;
                case FAILED_TIMEOUT_OTHER_TIMEOUT:
                    reason = "a29fdGltZW91dF9vdGhlcl90aW1lb3V0";
                    break;
                default:
                    throw new NoWhenBranchException();
            }
        }

        String resolvedReason = reason != null ? reason : "bnVsbA==";

        putEncodedString("cl9jb25mX2luaXRfcmVhc29u", resolvedReason);

        // The fetch action is reported as a second, independent property, so status and action can
        // be read separately.
        OverrideStore.FetchAction action = remoteConfig.getFetchAction();
        if (action != null) {
            switch (action) {
                case RESET_SET_DEFAULT_FETCH_ACTIVATE:
                    process = "cmVzZXRfc2V0X2RlZmF1bHRfZmV0Y2hfYWN0aXZhdGU=";
                    break;
                case SET_DEFAULT_FETCH_ACTIVATE:
                    process = "c2V0X2RlZmF1bHRfZmV0Y2hfYWN0aXZhdGU=";
                    break;
                case FETCH_ACTIVATE:
                    process = "ZmV0Y2hfYWN0aXZhdGU=";
                    break;
                case NOTHING:
                    process = "bm90aGluZw==";
                    break;
                default:
                    throw new NoWhenBranchException();
            }
        } else {
            process = "bnVsbA==";
        }

        putEncodedString("cl9jb25mX2luaXRfcHJvY2Vzcw==", process);
    }

    private void syncSearchEngine() {
        // Nine engines map to encoded values; an unlisted engine throws NoWhenBranchException, and
        // a null engine throws NullPointerException at the switch.
        SearchEngine engine = searchEngineSettings.getSearchEngine();
        String value;

        switch (engine) {
            case BING:
                value = "YmluZw==";
                break;
            case DUCK_DUCK_GO:
                value = "ZHVja19kdWNrX2dv";
                break;
            case GOOGLE:
                value = "Z29vZ2xl";
                break;
            case QWANT:
                value = "cXdhbnQ=";
                break;
            case STARTPAGE:
                value = "c3RhcnRwYWdl";
                break;
            case TIKTOK:
                value = "dGlrdG9r";
                break;
            case WIKIPEDIA:
                value = "d2lraXBlZGlh";
                break;
            case YAHOO:
                value = "eWFob28=";
                break;
            case YOUTUBE:
                value = "eW91dHViZQ==";
                break;
            default:
                throw new NoWhenBranchException();
        }

        putEncodedString("c2VhcmNoX2VuZ2luZQ==", value);
    }

    private void syncDarkTheme() {
        themeState.getThemeState();
        ThemeState theme = themeState.getThemeState();
        // Reports the resolved dark flag; syncThemeSelection reports the chosen LIGHT, DARK or
        // SYSTEM mode separately.
        boolean dark = theme.isDark();
        putEncodedBoolean("dGhlbWVfZGFyaw==", dark);
    }

    private void syncThemeSelection() {
        ThemeMode mode = themeSettings.getThemeMode();
        String value;

        // Three modes map to encoded values; any other mode throws NoWhenBranchException.
        switch (mode) {
            case LIGHT:
                value = "bGlnaHQ=";
                break;
            case DARK:
                value = "ZGFyaw==";
                break;
            case SYSTEM:
                value = "c3lzdGVt";
                break;
            default:
                throw new NoWhenBranchException();
        }

        putEncodedString("dGhlbWVfc2VsZWN0aW9u", value);
    }

    @Override
    public void start() {
        // Listeners are registered before the initial syncs, so a change arriving while the values
        // are being seeded still triggers a re-sync.
        featureToggle.addListener(createToggleListener());
        // A status change of the purchase manager re-runs only the availability check; the
        // ownership flags are refreshed by the listener added on the next line.
        purchaseManager.addStatusListener(createStateListener());
        purchaseManager.addListener(createPurchaseManagerListener());
        productRepository.addListener(() -> AnalyticsReporter.this.syncProductAvailability());
        // Re-checks the permission on lifecycle events from the search controller.
        searchController.addObserver(createDownloadListener());
        statusMonitor.addListener(createMonitorListener());
        // Both a status change and a content change of the ads source re-run syncAdsState, so the
        // first write happens as soon as it becomes INITIALIZED.
        adsState.addStatusListener(state -> AnalyticsReporter.this.syncAdsState());
        adsState.addListener(createProductListener());
        purchaseState.addListener(createPurchaseListener());
        // Remote fetch completion refreshes both the fetch properties and availability, because
        // availability depends on remote-config readiness.
        remoteConfig.addListener(createSearchListener());
        searchEngineSettings.addListener(createWalletListener());
        themeState.addListener(createPaymentListener());
        themeSettings.addListener(createThemeListener());

        // Seeds each property once from current state. The purchase flags and ads state write
        // nothing here if their sources are not yet INITIALIZED; their listeners cover that case.
        syncToggleEnabled();
        syncPermission();
        syncPurchaseFlags();
        syncLocale();
        // null makes syncMonitorState read the monitor itself rather than use an event value.
        syncMonitorState(null);
        syncAdsState();
        syncProductAvailability();
        syncPurchaseInit();
        syncRemoteConfigInit();
        syncSearchEngine();
        syncDarkTheme();
        syncThemeSelection();
    }

    /**
     * Every key, and every table value, passes through this one decoder call before being stored.
     */
    private String decodeKey(String input) {
        return decoder.decode(input);
    }

    private FeatureToggle.Listener createToggleListener() {
        return new FeatureToggle.Listener() {
            @Override
            public void onChanged() {
                AnalyticsReporter.this.syncToggleEnabled();
            }
        };
    }

    private InitStateSource.StatusListener createStateListener() {
        return new InitStateSource.StatusListener() {
            @Override
            public void onStatusChanged(InitStateSource state) {
                AnalyticsReporter.this.syncProductAvailability();
            }
        };
    }

    private PurchaseManager.Listener createPurchaseManagerListener() {
        return new PurchaseManager.Listener() {
            @Override
            public void onChanged() {
                AnalyticsReporter.this.syncPurchaseFlags();
                AnalyticsReporter.this.syncProductAvailability();
            }
        };
    }

    /**
     * Receives every lifecycle event but acts only on OnResume, re-reading the permission at that
     * point.
     */
    private LifecycleBridge.LifecycleObserver createDownloadListener() {
        return new LifecycleBridge.LifecycleObserver() {
            @Override
            public void onEvent(LifecycleBridge.LifecycleEvent event) {
                if (event instanceof LifecycleBridge.LifecycleEvent.OnResume) {
                    AnalyticsReporter.this.syncPermission();
                }
            }
        };
    }

    private AdConfig.Listener createProductListener() {
        return new AdConfig.Listener() {
            @Override
            public void onChanged() {
                // The super call keeps the base listener's behaviour before the ads state is
                // re-read.
                super.onChanged();
                AnalyticsReporter.this.syncAdsState();
            }
        };
    }

    /**
     * Returns the first failing check as an encoded reason, checked in a fixed order: purchase
     * manager readiness, remote-config readiness, purchasability, ownership, feature availability,
     * then product presence per slot. The order decides the reason. For example, an owned item
     * that cannot be purchased reports the not-purchasable reason, because canPurchase is tested
     * before isOwned.
     */
    private String getProductAvailabilityKey() {
        if (!purchaseManager.getStatus().isReady()) {
            return "a29fZnVsbF92X25vdF9pbml0aWFsaXplZA==";
        }
        if (!remoteConfig.getStatus().isReady()) {
            return "a29fcl9jb25mX25vdF9pbml0aWFsaXplZA==";
        }
        if (!purchaseManager.canPurchase()) {
            return "a29fZnVsbF92X25vdF9hdl90b19wdXJjaGFzZQ==";
        }
        if (purchaseManager.isOwned()) {
            return "a29fZnVsbF92ZXJzaW9uX3VubG9ja2Vk";
        }
        if (!remoteConfig.isFeatureAvailable()) {
            return "a29fcl9jb25mX29uYl9zdG9yZV9ub3RfYXY=";
        }

        // Slots are scanned in entries() order. The first slot with no product info, or whose
        // product id has no billing details, ends the scan with a reason specific to that slot,
        // TOP or BOTTOM.
        for (ProductBrowserManager.SlotPosition position : ProductBrowserManager.SlotPosition.entries()) {
            ProductInfo info = productRepository.getProduct(position);

            if (info == null) {
                String key;
                switch (position) {
                    case TOP:
                        key = "a29fZnVsbF92ZXJzaW9uX3Byb2R1Y3RfbnVsbF90b3A=";
                        break;
                    case BOTTOM:
                        key = "a29fZnVsbF92ZXJzaW9uX3Byb2R1Y3RfbnVsbF9ib3R0b20=";
                        break;
                    default:
                        throw new NoWhenBranchException();
                }
                return key;
            }

            // Product info alone is not enough; its product id must also resolve to billing
            // details in the purchase manager.
            BillingApi.ProductDetails details = purchaseManager.getProductDetails(info.getProductId());
            if (details == null) {
                String key;
                switch (position) {
                    case TOP:
                        key = "a29fcHJvZHVjdF9udWxsX3RvcA==";
                        break;
                    case BOTTOM:
                        key = "a29fcHJvZHVjdF9udWxsX2JvdHRvbQ==";
                        break;
                    default:
                        throw new NoWhenBranchException();
                }
                return key;
            }
        }

        // Reached only when every slot has both info and details; an empty slot list also ends
        // here.
        return "b2s=";
    }

    private BillingApi.ProductQueryListener createPurchaseListener() {
        return new BillingApi.ProductQueryListener() {
            @Override
            public void isSuccess() {
                // The super call runs first, then the purchase-initialization property is re-read
                // from the billing connection.
                super.isSuccess();
                AnalyticsReporter.this.syncPurchaseInit();
            }
        };
    }

    private OverrideStore.Listener createSearchListener() {
        return new OverrideStore.Listener() {
            @Override
            public void onFetchCompleted(OverrideStore.FetchStatus status) {
                // Availability is refreshed along with the fetch properties because it checks
                // remote-config readiness and the feature flag.
                super.onFetchCompleted(status);
                AnalyticsReporter.this.syncRemoteConfigInit();
                AnalyticsReporter.this.syncProductAvailability();
            }
        };
    }

    private SearchEngineSettings.Listener createWalletListener() {
        return new SearchEngineSettings.Listener() {
            @Override
            public void onChanged() {
                AnalyticsReporter.this.syncSearchEngine();
            }
        };
    }

    private LifecycleHost.LifecycleCallback createPaymentListener() {
        return new LifecycleHost.LifecycleCallback() {
            @Override
            public void onChanged() {
                AnalyticsReporter.this.syncDarkTheme();
            }
        };
    }

    private ThemeManager2.ThemeListener createThemeListener() {
        return new ThemeManager2.ThemeListener() {
            @Override
            public void onThemeChanged() {
                AnalyticsReporter.this.syncThemeSelection();
            }
        };
    }
}
