package defpackage;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the launch-load statistics screen: how long each step of the billing connection and of
 * the remote config's load took in this run, in the theme's colours; a click on it closes it.
 */
public final class StatisticsPresenterImpl implements StatisticsPresenter {

    private final StatisticsListener listener;
    private final BillingApi billingApi;
    private final OverrideStore remoteConfig;
    private final LifecycleHost themeManager;
    private final BillingApi.ProductQueryListener billingListener;
    private final OverrideStore.Listener remoteConfigListener;
    private final LifecycleHost.LifecycleCallback themeListener;

    public StatisticsPresenterImpl(StatisticsListener listener, BillingApi billingApi, OverrideStore remoteConfig, LifecycleHost themeManager) {
        // Only listener is checked; the other arguments are stored unchecked.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.billingApi = billingApi;
        this.remoteConfig = remoteConfig;
        this.themeManager = themeManager;
        // Built once, so that onDestroy removes the very listeners onCreate added; a load that
        // ends while the screen shows adds its rows.
        this.billingListener = new BillingApi.ProductQueryListener() {
            @Override
            public void onFinished() {
                showItems();
            }
        };
        this.remoteConfigListener = new OverrideStore.Listener() {
            @Override
            public void onFetched(OverrideStore.FetchStatus status) {
                showItems();
            }
        };
        this.themeListener = this::applyTheme;
    }

    /** The labels are the names of the timed calls. */
    private void showItems() {
        // The whole list is rebuilt from the current statistics on every call, so an update
        // replaces all rows.
        final BillingApi.InitializationStatistics billing = billingApi.getInitializationStatistics();
        final RemoteConfigApi config = remoteConfig.getApi();
        final List rows = new ArrayList();
        // Billing rows come first, then remote config rows, each group in the fixed order below.
        addPurchaseRow(rows, "duration", billing.getDurationMs());
        addPurchaseRow(rows, "repository", billing.getRepositoryDurationMs());
        addPurchaseRow(rows, "executeServiceRequest", billing.getExecuteServiceRequestDurationMs());
        addPurchaseRow(rows, "queryPurchasesSubs", billing.getQueryPurchasesSubsDurationMs());
        addPurchaseRow(rows, "queryPurchasesInApp", billing.getQueryPurchasesInAppDurationMs());
        addRemoteConfigRow(rows, "reset()", config.getResetDurationMs());
        addRemoteConfigRow(rows, "setDefaultsAsync()", config.getDefaultsDurationMs());
        addRemoteConfigRow(rows, "fetchAndActivate()", config.getFetchDurationMs());
        // The timeout is shown as a row like the measured steps, with the same -1 rule.
        addRemoteConfigRow(rows, "timeout", config.getInitTimeoutMs());
        listener.onItems(rows);
    }

    /** A step not timed, -1, has no row. */
    private static void addPurchaseRow(List rows, String label, long durationMs) {
        if (durationMs >= 0L) {
            rows.add(new PurchaseDurationRowViewModel(label, durationMs));
        }
    }

    private static void addRemoteConfigRow(List rows, String label, long durationMs) {
        if (durationMs >= 0L) {
            // Argument order differs from the purchase row: duration, then label, then unit.
            rows.add(new RemoteConfigDurationRowViewModel(durationMs, label, "ms"));
        }
    }

    /** A light theme gets dark bar icons, a dark one light icons. */
    private void applyTheme() {
        final PickerState theme = themeManager.getCurrentTheme();
        listener.onPage(theme.getWindowColor());
        listener.onFlag(!theme.isDark());
    }

    @Override
    public void onCreate() {
        // Listeners are added before the first draw, so a load that ends in between still redraws.
        billingApi.addListener(billingListener);
        remoteConfig.addListener(remoteConfigListener);
        themeManager.addListener(themeListener);
        // The theme is applied before the rows arrive.
        applyTheme();
        showItems();
    }

    @Override
    public void onDestroy() {
        // Removal only works because these are the same instances onCreate added.
        billingApi.removeListener(billingListener);
        remoteConfig.removeListener(remoteConfigListener);
        themeManager.removeListener(themeListener);
    }

    @Override
    public void onRootClicked() {
        listener.onFinish();
    }
}
