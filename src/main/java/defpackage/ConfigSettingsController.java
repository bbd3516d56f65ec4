/*
 * Presenter for a remote-config settings screen. onCreate registers three listeners, closes the
 * view if the feature is disabled, then pushes the reset button state, fetch status and item list;
 * onDestroy removes the same three listeners. Each listener refreshes only its own part:
 * fetchState changes may close the view, override changes redraw the reset button and item list,
 * and remoteConfig changes redraw the fetch status. The item list combines a DefaultConfig entry,
 * duration rows from the override store's snapshot and one OverrideKey per override item.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigSettingsController
implements ConfigSettingsContract {
    /**
     * Pairs a number with a unit label and is produced only by formatDuration; equality compares
     * both fields.
     */
    private static final class Duration {
        private final long value;
        private final String unit;

        public Duration(long value, String unit) {
            this.value = value;
            this.unit = unit;
        }

        public final String getUnit() {
            return this.unit;
        }

        public final long getValue() {
            return this.value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Duration)) {
                return false;
            }
            Duration duration = (Duration)other;
            if (this.value != duration.value) {
                return false;
            }
            return Intrinsics.areEqual(this.unit, duration.unit);
        }

        public int hashCode() {
            // unit is never null here, because every Duration comes from formatDuration, which
            // passes "" or "min".
            return Long.hashCode((long)this.value) * 31 + this.unit.hashCode();
        }

        public String toString() {
            return "Duration(value=" + this.value + ", unit=" + this.unit + ")";
        }
    }
    private final ConfigSettingsView view;
    private final UserSettings fetchState;
    private final OverrideStore configSettings;
    private final LifecycleHost remoteConfig;
    private final Clock clock;
    private final UserSettings.Listener stateListener;
    private final OverrideStore.Callback settingsListener;
    private final LifecycleHost.LifecycleCallback remoteConfigListener;

    public ConfigSettingsController(ConfigSettingsView view, UserSettings fetchState, OverrideStore configSettings, LifecycleHost remoteConfig, Clock clock) {
        this.view = view;
        this.fetchState = fetchState;
        this.configSettings = configSettings;
        this.remoteConfig = remoteConfig;
        this.clock = clock;
        // The field names do not match the factory names: stateListener comes from
        // createFetchListener and watches fetchState, settingsListener comes from
        // createStateListener and watches configSettings, and remoteConfigListener watches
        // remoteConfig.
        this.stateListener = this.createFetchListener();
        this.settingsListener = this.createStateListener();
        this.remoteConfigListener = this.createRemoteListener();
    }

    public static final void onFetchStateChanged(ConfigSettingsController $this) {
        $this.checkFetchState();
    }

    public static final void onResetRequested(ConfigSettingsController $this) {
        $this.showResetMessage();
    }

    public static final void onFetchRequested(ConfigSettingsController $this) {
        $this.showFetchDetails();
    }

    public static final void onDebugRequested(ConfigSettingsController $this) {
        $this.showDebugDetails();
    }

    private final UserSettings.Listener createFetchListener() {
        return new UserSettings.Listener(){

            @Override
            public void onChanged() {
                ConfigSettingsController.onFetchStateChanged(ConfigSettingsController.this);
            }
        };
    }

    private final List buildDurationItems() {
        OverrideStore.Snapshot st = this.configSettings.getSnapshot();
        if (st == null) {
            return Eg.f();
        }
        // Time left before the next fetch is the interval minus the time since the last fetch.
        // With a 3,600,000 interval and a fetch 600,000 ago, that is 3,000,000, which formats to
        // 50 "min". If more time has passed than the interval, the value is negative,
        // formatDuration returns it unchanged, and the filter below drops that row.
        Duration nextFetchAvailableUi = this.formatDuration(st.getMinimumFetchInterval() - (this.clock.now() - st.getLastFetchTime()));
        Duration minimumFetchIntervalUi = this.formatDuration(st.getMinimumFetchInterval());
        Duration lastFetchAgoUi = this.formatDuration(this.clock.now() - st.getLastFetchTime());
        Iterable rows = (Iterable)Eg.i(new RemoteConfigDurationRowViewModel[]{this.createDurationItem(st.getTotalDuration(), "Total Duration", ""), this.createDurationItem(st.getFeatureUpdateDuration(), "feature_update", ""), this.createDurationItem(st.getResetDuration(), "reset()", ""), this.createDurationItem(st.getSetDefaultsDuration(), "setDefaultsAsync()", ""), this.createDurationItem(st.getFetchAndActivateDuration(), "fetchAndActivate()", ""), this.createDurationItem(minimumFetchIntervalUi.getValue(), "minimumFetchInterval", minimumFetchIntervalUi.getUnit()), this.createDurationItem(lastFetchAgoUi.getValue(), "lastFetch ago", lastFetchAgoUi.getUnit()), this.createDurationItem(nextFetchAvailableUi.getValue(), "Next fetch available in", nextFetchAvailableUi.getUnit()), this.createDurationItem(st.getTimeout(), "timeout", "")});
        // rows with a negative duration are left out
        ArrayList list = new ArrayList<>();
        for (Object row : rows) {
            if (((RemoteConfigDurationRowViewModel)row).getDuration() >= 0L) {
                list.add(row);
            }
        }
        return list;
    }

    private final OverrideStore.Callback createStateListener() {
        return new OverrideStore.Callback(){

            @Override
            public void onOverridesChanged() {
                // The base Callback behaviour runs first, then the reset button and the full item
                // list are redrawn, because both depend on the set of overrides.
                super.onOverridesChanged();
                ConfigSettingsController.onResetRequested(ConfigSettingsController.this);
                ConfigSettingsController.onDebugRequested(ConfigSettingsController.this);
            }
        };
    }

    private final LifecycleHost.LifecycleCallback createRemoteListener() {
        return new LifecycleHost.LifecycleCallback(){

            @Override
            public void onChanged() {
                ConfigSettingsController.onFetchRequested(ConfigSettingsController.this);
            }
        };
    }

    private final List buildAllItems() {
        // Each call rebuilds the whole list from current state, so the view always receives a
        // fresh list rather than a patched one.
        List header = Eg.b(DefaultConfig.INSTANCE);
        List durationItems = this.buildDurationItems();
        Iterable overrideItems = (Iterable)this.configSettings.getOverrideItems();
        Collection keys = new ArrayList<>(Eg.n(overrideItems, 10));
        for (OverrideStore.OverrideItem item : (Iterable<OverrideStore.OverrideItem>)overrideItems) {
            // Override items are wrapped as OverrideKey by key alone and ordered with
            // ItemComparator, which compares those key strings.
            keys.add(new OverrideKey(item.getKey()));
        }
        List sortedKeys = Eg.O(keys, new ItemComparator());
        return Eg.J((Collection)Eg.I((Collection)Eg.I((Collection)header, (Iterable)durationItems), (Iterable)sortedKeys), ItemOrdering.INSTANCE);
    }

    private final RemoteConfigDurationRowViewModel createDurationItem(long value, String label, String unit) {
        return new RemoteConfigDurationRowViewModel(value, label, unit);
    }

    /**
     * This runs at onCreate and on every fetchState change, so disabling the feature closes an
     * open screen.
     */
    private final void checkFetchState() {
        if (!this.fetchState.isEnabled()) {
            this.view.close();
        }
    }

    /**
     * Treats the input as milliseconds and truncates at each step. Values under 1000, including
     * negatives, come back unchanged; then seconds under 60, minutes under 60 tagged "min", hours
     * under 24, else days. For example, 150,000 gives 150 s, then 2 "min"; 5,400,000 gives 90 min,
     * then 1 hour.
     */
    private final Duration formatDuration(long value) {
        if (value < 1000L) {
            return new Duration(value, "");
        }
        long seconds = value / 1000L;
        if (seconds < 60L) {
            return new Duration(seconds, "");
        }
        long minutes = seconds / 60L;
        if (minutes < 60L) {
            return new Duration(minutes, "min");
        }
        long hours = minutes / 60L;
        if (hours < 24L) {
            return new Duration(hours, "");
        }
        long days = hours / 24L;
        return new Duration(days, "");
    }

    private final void showResetMessage() {
        // The label shows the current override count, so 3 overridden keys gives "RESET (3)", and
        // the button is enabled only when at least one key is overridden.
        this.view.setResetText("RESET (" + this.configSettings.getOverriddenKeys().size() + ")");
        boolean hasOverrides = !this.configSettings.getOverriddenKeys().isEmpty();
        this.view.setResetEnabled(hasOverrides);
    }

    private final void refreshAll() {
        this.showResetMessage();
        this.showFetchDetails();
        this.showDebugDetails();
    }

    private final void showFetchDetails() {
        PickerState inputState = this.remoteConfig.getState();
        this.view.setFetchStatus(inputState.getStatus());
        this.view.setFetchDetails(inputState.getDetails());
    }

    private final void showDebugDetails() {
        this.view.setItems(this.buildAllItems());
    }

    @Override
    public void clearOverrides() {
        // Clearing is allowed only while fetchState is enabled; otherwise this throws
        // IllegalStateException.
        if (!this.fetchState.isEnabled()) {
            throw new IllegalStateException("Check failed.");
        }
        // The keys are copied first because setOverride(key, null) may change the live key
        // collection, and changing a collection while iterating it can throw
        // ConcurrentModificationException.
        for (String key : new ArrayList<String>((Collection<String>)this.configSettings.getOverriddenKeys())) {
            this.configSettings.setOverride(key, null);
        }
    }

    @Override
    public void dismiss() {
        this.view.close();
    }

    @Override
    public void onCreate() {
        // All three listeners are registered before the first check and refresh, so changes that
        // happen during setup are not lost.
        this.fetchState.addListener(this.stateListener);
        this.configSettings.addCallback(this.settingsListener);
        this.remoteConfig.addCallback(this.remoteConfigListener);
        this.checkFetchState();
        this.refreshAll();
    }

    @Override
    public void onDestroy() {
        // This must mirror onCreate, otherwise the sources keep references to this controller
        // after the screen is gone.
        this.fetchState.removeListener(this.stateListener);
        this.configSettings.removeCallback(this.settingsListener);
        this.remoteConfig.removeCallback(this.remoteConfigListener);
    }

}
