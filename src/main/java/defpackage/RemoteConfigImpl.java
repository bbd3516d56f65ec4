/*
 * Serves configuration values by checking an Overrides store first and falling back to a
 * CacheStore of fetched values, and reports one readiness status combined from both. start wires
 * three callbacks: override status changes retry a deferred fetch result, override edits send
 * onUpdated to listeners, and cache fetch results are converted to FetchStatus and either
 * delivered or held in pendingUpdate until the overrides are ready. A delivered result first
 * updates lastUpdate and activeInfo, then calls onFetched on every listener, then onUpdated on
 * every listener. The typed readers throw when the key has an override of a different type.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RemoteConfigImpl implements OverrideStore {
    /**
     * Single shared instance that maps CacheStore enums to this API's FetchType and FetchStatus.
     */
    public static final StatusConverter converter = new StatusConverter();
    private final Overrides overrides;
    private final RemoteConfig keys;
    private final CacheStore cache;
    /**
     * Copy-on-write list: iteration works on a snapshot, so a listener may add or remove listeners
     * during a notification without disturbing it.
     */
    private final CopyOnWriteArrayList listeners;
    /**
     * Latest fetch status received while the overrides were not ready; a newer one replaces it,
     * and delivery sets it back to null.
     */
    private FetchStatus pendingUpdate;
    /**
     * Null until the first delivered fetch result; lastUpdate and activeInfo are assigned together
     * in both delivery paths.
     */
    private FetchStatus lastUpdate;
    private Info activeInfo;
    private boolean started;
    /**
     * Set while onFetched callbacks run, so that reentrant notification is rejected.
     */
    private boolean notifying;

    public RemoteConfigImpl(Overrides overrides, RemoteConfig remoteConfigKeys, CacheStore cacheStore) {
        this.overrides = overrides;
        this.keys = remoteConfigKeys;
        this.cache = cacheStore;
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void start() {
        // Repeat calls return at once, so each callback is registered only once.
        if (this.started) {
            return;
        }
        this.started = true;
        // The overrides are started before their callbacks are attached. The cache listener is
        // attached before cache.start(), so results the cache reports from then on are received.
        this.overrides.start();
        this.overrides.addStatusListener(createStatusListener());
        this.overrides.addCallback(createListenerNotifier());
        this.cache.addListener(createCacheListener());
        this.cache.start();
    }

    @Override
    public final Status getStatus() {
        // A cache that is IDLE gives IDLE, and one that is INITIALIZING gives INITIALIZING. Only
        // an initialized cache defers to the overrides, where IDLE and INITIALIZING both yield
        // INITIALIZING. Unknown constants throw NoWhenBranchException.
        CacheStore.CacheStatus cacheStatus = this.cache.getStatus();
        switch (cacheStatus) {
            case IDLE:
                return Status.IDLE;
            case INITIALIZING:
                // Leaves the switch and falls through to the INITIALIZING return below.
                break;
            case INITIALIZED:
                {
                    InitStateSource.Status2 overrideStatus = this.overrides.getStatus();
                    switch (overrideStatus) {
                        case IDLE:
                        case INITIALIZING:
                            return Status.INITIALIZING;
                        case INITIALIZED:
                            return Status.INITIALIZED;
                        default:
                            throw new NoWhenBranchException();
                    }
                }
            default:
                throw new NoWhenBranchException();
        }
        return Status.INITIALIZING;
    }

    @Override
    public final FetchStatus getLastUpdate() {
        return this.lastUpdate;
    }

    @Override
    public final FetchType getFetchType() {
        // Null when the cache reports no fetch type; otherwise the type is mapped to the FetchType
        // of the same name.
        CacheStore.CacheFetchType localCacheFetchType = this.cache.getFetchType();
        return localCacheFetchType != null ? converter.fetchTypeOf(localCacheFetchType) : null;
    }

    @Override
    public final RemoteConfigApi getApi() {
        return this.cache.getApi();
    }

    @Override
    public final Info getInfo() {
        return this.activeInfo;
    }

    @Override
    public boolean getBooleanForKeyQ() {
        // Each typed getter reads one key named by RemoteConfig through the override-aware readers
        // below, so an override of another type for that key makes it throw IllegalStateException.
        return readBoolean(this.keys.getCrashKey());
    }

    @Override
    public boolean getBooleanForKeyB() {
        return readBoolean(this.keys.getSessionIdKey());
    }

    @Override
    public boolean getBooleanForKeyF() {
        return readBoolean(this.keys.getOptInKey());
    }

    @Override
    public boolean getBooleanForKeyG() {
        return readBoolean(this.keys.getConsentKey());
    }

    @Override
    public String getStringForKeyI() {
        return readString(this.keys.getVersionKey());
    }

    @Override
    public String getStringForKeyD() {
        return readString(this.keys.getInstallIdKey());
    }

    @Override
    public String getStringForKeyE() {
        return readString(this.keys.getTokenKey());
    }

    @Override
    public String getStringForKeyC() {
        return readString(this.keys.getDeviceIdKey());
    }

    @Override
    public boolean getBooleanForKeyL() {
        // Flags backed by a double are true only for a value strictly above 0.0; zero, negative
        // values and NaN give false.
        return 0.0d < readDouble(this.keys.getLongitudeKey());
    }

    @Override
    public boolean getBooleanForKeyJ() {
        return 0.0d < readDouble(this.keys.getLatitudeKey());
    }

    @Override
    public boolean getBooleanForKeyN() {
        return readBoolean(this.keys.getAdsEnabledKey());
    }

    @Override
    public String getStringForKeyO() {
        return readString(this.keys.getPushTokenKey());
    }

    @Override
    public boolean getBooleanForKeyH() {
        return readBoolean(this.keys.getLocaleKey());
    }

    @Override
    public String getStringForKeyK() {
        return readString(this.keys.getTrackingKey());
    }

    @Override
    public String getStringForKeyP() {
        return readString(this.keys.getActionKey());
    }

    @Override
    public boolean getBooleanForKeyR() {
        return readBoolean(this.keys.getDebugKey());
    }

    @Override
    public String getStringForKeyS() {
        return readString(this.keys.getEventKey());
    }

    @Override
    public final Set getOverrideKeys() {
        return this.overrides.getKeys();
    }

    @Override
    public final List getAllValues() {
        // Collects every key the cache knows, type by type, reading each one through the
        // override-aware readers so an override replaces the cached value. An override whose type
        // differs from the cache's type for that key throws. Keys that exist only as overrides are
        // not listed. The result is sorted by key with KeyComparator.
        List allValues = new ArrayList();
        Iterable booleanKeys = this.cache.getBooleanKeys();
        // sizeOrDefault presizes each list, with 10 as the fallback value.
        Collection booleanValues = new ArrayList(CollectionUtils.sizeOrDefault(booleanKeys, 10));
        Iterator it = booleanKeys.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            booleanValues.add(new OverrideItem.BooleanOverride(key, readBoolean(key)));
        }
        CollectionUtils.addAll(allValues, booleanValues);
        Iterable doubleKeys = this.cache.getDoubleKeys();
        Collection doubleValues = new ArrayList(CollectionUtils.sizeOrDefault(doubleKeys, 10));
        Iterator it2 = doubleKeys.iterator();
        while (it2.hasNext()) {
            String key2 = (String) it2.next();
            doubleValues.add(new OverrideItem.DoubleOverride(key2, readDouble(key2)));
        }
        CollectionUtils.addAll(allValues, doubleValues);
        Iterable longKeys = this.cache.getLongKeys();
        Collection longValues = new ArrayList(CollectionUtils.sizeOrDefault(longKeys, 10));
        Iterator it3 = longKeys.iterator();
        while (it3.hasNext()) {
            String key3 = (String) it3.next();
            longValues.add(new OverrideItem.LongOverride(key3, readLong(key3)));
        }
        CollectionUtils.addAll(allValues, longValues);
        Iterable stringKeys = this.cache.getStringKeys();
        Collection stringValues = new ArrayList(CollectionUtils.sizeOrDefault(stringKeys, 10));
        Iterator it4 = stringKeys.iterator();
        while (it4.hasNext()) {
            String key4 = (String) it4.next();
            stringValues.add(new OverrideItem.StringOverride(key4, readString(key4)));
        }
        CollectionUtils.addAll(allValues, stringValues);
        return CollectionUtils.sortedCopy(allValues, new KeyComparator());
    }

    @Override
    public final void setOverride(String key, OverrideItem item) {
        this.overrides.set(key, item);
    }

    @Override
    public void addListener(Listener listener) {
        // A listener that is already registered is not added again, so it is notified once per
        // event.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    private final InitStateSource.StatusListener createStatusListener() {
        // Every override status change retries delivery of the deferred fetch result.
        return source -> applyPendingUpdate(this, source);
    }

    // Delivers an update that arrived before the overrides were ready.
    private static final void applyPendingUpdate(RemoteConfigImpl config, InitStateSource source) {
        FetchStatus update = config.pendingUpdate;
        // Delivers only when both stores are ready and a result is waiting; otherwise
        // pendingUpdate is kept for a later call. State is updated and pendingUpdate cleared
        // before notifying, so listeners that read getLastUpdate or getInfo see the new values.
        if (!config.overrides.getStatus().isReady() || !config.cache.getStatus().isReady() || update == null) {
            return;
        }
        config.lastUpdate = update;
        config.activeInfo = config.buildInfo();
        config.pendingUpdate = null;
        config.notifyUpdateListeners(update);
        // onUpdated reaches each listener only after all onFetched calls have returned.
        Iterator iterator = config.listeners.iterator();
        while (iterator.hasNext()) {
            Listener listener = (Listener) iterator.next();
            listener.onUpdated();
        }
    }

    private final Info buildInfo() {
        CacheStore.CacheInfo cacheInfo = this.cache.getInfo();
        // Null when the cache has no info yet; otherwise the eight cache fields are copied into a
        // new Info.
        if (cacheInfo == null) {
            return null;
        }
        return new Info(cacheInfo.getFetchStartTime(), cacheInfo.getFetchEndTime(), cacheInfo.getActivationTime(), cacheInfo.getDefaultsVersion(), cacheInfo.getFetchedVersion(), cacheInfo.getActiveVersion(), cacheInfo.getInstallTime(), cacheInfo.getLastResetTime());
    }

    private final void notifyUpdateListeners(FetchStatus status) {
        // Requires a ready combined status and throws IllegalStateException naming the current
        // status otherwise; both callers check the readiness of the overrides and the cache first.
        if (!getStatus().isReady()) {
            Status currentStatus = getStatus();
            String statusName;
            switch (currentStatus) {
                case IDLE:
                    statusName = "idle";
                    break;
                case INITIALIZING:
                    statusName = "initializing";
                    break;
                case INITIALIZED:
                    statusName = "initialized";
                    break;
                default:
                    throw new NoWhenBranchException();
            }
            throw new IllegalStateException("Current status: " + statusName);
        }
        // A listener whose onFetched leads back here fails with IllegalStateException. finally
        // clears the flag even when a listener throws, so later deliveries still run.
        if (this.notifying) {
            throw new IllegalStateException("Check failed.");
        }
        this.notifying = true;
        try {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                Listener listener = (Listener) iterator.next();
                listener.onFetched(status);
            }
        } finally {
            this.notifying = false;
        }
    }

    private final Overrides.Callback createListenerNotifier() {
        // Override edits produce only onUpdated, never onFetched, and leave lastUpdate unchanged.
        return new Overrides.Callback() {
            @Override
            public void onChange() {
                Iterator iterator = RemoteConfigImpl.this.listeners.iterator();
                while (iterator.hasNext()) {
                    OverrideStore.Listener listener = (OverrideStore.Listener) iterator.next();
                    listener.onUpdated();
                }
            }
        };
    }

    private final CacheStore.Listener createCacheListener() {
        return new CacheStore.Listener() {
            @Override
            public void onFetched(CacheStore.CacheFetchStatus status) {
                FetchStatus fetchStatus = RemoteConfigImpl.converter.statusOf(status);
                // If the overrides are not ready, the result is parked, replacing any earlier one.
                // If the overrides and the cache are both ready, it is delivered as in
                // applyPendingUpdate. If the overrides are ready but the cache is not, the result
                // is neither stored nor delivered.
                if (!RemoteConfigImpl.this.overrides.getStatus().isReady()) {
                    RemoteConfigImpl.this.pendingUpdate = fetchStatus;
                } else if (RemoteConfigImpl.this.cache.getStatus().isReady()) {
                    RemoteConfigImpl.this.lastUpdate = fetchStatus;
                    RemoteConfigImpl.this.activeInfo = RemoteConfigImpl.this.buildInfo();
                    RemoteConfigImpl.this.pendingUpdate = null;
                    RemoteConfigImpl.this.notifyUpdateListeners(fetchStatus);
                    Iterator iterator = RemoteConfigImpl.this.listeners.iterator();
                    while (iterator.hasNext()) {
                        OverrideStore.Listener listener = (OverrideStore.Listener) iterator.next();
                        listener.onUpdated();
                    }
                }
            }
        };
    }

    /**
     * An override wins over the cache only when it is a BooleanOverride. Any other known override
     * type throws IllegalStateException with the key as its message, and an unknown OverrideItem
     * type throws NoWhenBranchException. With no override, the cache value is returned.
     */
    private final boolean readBoolean(String key) {
        OverrideStore.OverrideItem item = this.overrides.get(key);
        if (item instanceof OverrideItem.BooleanOverride) {
            return ((OverrideItem.BooleanOverride) item).getValue();
        }
        if (item instanceof OverrideItem.DoubleOverride) {
            throw new IllegalStateException(key);
        }
        if (item instanceof OverrideItem.LongOverride) {
            throw new IllegalStateException(key);
        }
        if (item instanceof OverrideItem.StringOverride) {
            throw new IllegalStateException(key);
        }
        if (item != null) {
            throw new NoWhenBranchException();
        }
        return this.cache.getBoolean(key);
    }

    /**
     * Same rule as readBoolean, but only a DoubleOverride is accepted.
     */
    private final double readDouble(String key) {
        OverrideStore.OverrideItem item = this.overrides.get(key);
        if (item instanceof OverrideItem.BooleanOverride) {
            throw new IllegalStateException(key);
        }
        if (item instanceof OverrideItem.DoubleOverride) {
            return ((OverrideItem.DoubleOverride) item).getValue();
        }
        if (item instanceof OverrideItem.LongOverride) {
            throw new IllegalStateException(key);
        }
        if (item instanceof OverrideItem.StringOverride) {
            throw new IllegalStateException(key);
        }
        if (item != null) {
            throw new NoWhenBranchException();
        }
        return this.cache.getDouble(key);
    }

    /**
     * Same rule, but only a LongOverride is accepted.
     */
    private final long readLong(String key) {
        OverrideStore.OverrideItem item = this.overrides.get(key);
        if (item instanceof OverrideItem.BooleanOverride) {
            throw new IllegalStateException(key);
        }
        if (item instanceof OverrideItem.DoubleOverride) {
            throw new IllegalStateException(key);
        }
        if (item instanceof OverrideItem.LongOverride) {
            return ((OverrideItem.LongOverride) item).getValue();
        }
        if (item instanceof OverrideItem.StringOverride) {
            throw new IllegalStateException(key);
        }
        if (item != null) {
            throw new NoWhenBranchException();
        }
        return this.cache.getLong(key);
    }

    /**
     * Same rule, but only a StringOverride is accepted; with no override, the cache's string is
     * returned.
     */
    private final String readString(String key) {
        OverrideStore.OverrideItem item = this.overrides.get(key);
        if (item instanceof OverrideItem.BooleanOverride) {
            throw new IllegalStateException(key);
        }
        if (item instanceof OverrideItem.DoubleOverride) {
            throw new IllegalStateException(key);
        }
        if (item instanceof OverrideItem.LongOverride) {
            throw new IllegalStateException(key);
        }
        if (item instanceof OverrideItem.StringOverride) {
            return ((OverrideItem.StringOverride) item).getValue();
        }
        if (item != null) {
            throw new NoWhenBranchException();
        }
        return this.cache.getString(key);
    }

    /**
     * The constructor is private, and in this code the only instance is the static converter
     * field.
     */
    public static final class StatusConverter {
        private StatusConverter() {
        }

        public final FetchType fetchTypeOf(CacheStore.CacheFetchType type) {
            return toFetchType(type);
        }

        public final FetchStatus statusOf(CacheStore.CacheFetchStatus status) {
            return toStatus(status);
        }

        /**
         * Each CacheFetchType maps to the FetchType of the same name, and a constant without a
         * case throws NoWhenBranchException; a null type fails in the switch with
         * NullPointerException.
         */
        private final FetchType toFetchType(CacheStore.CacheFetchType type) {
            switch (type) {
                case RESET_SET_DEFAULT_FETCH_ACTIVATE:
                    return FetchType.RESET_SET_DEFAULT_FETCH_ACTIVATE;
                case SET_DEFAULT_FETCH_ACTIVATE:
                    return FetchType.SET_DEFAULT_FETCH_ACTIVATE;
                case FETCH_ACTIVATE:
                    return FetchType.FETCH_ACTIVATE;
                case NOTHING:
                    return FetchType.NOTHING;
                default:
                    throw new NoWhenBranchException();
            }
        }

        /**
         * The same one-to-one mapping by name for the eight fetch outcomes, with
         * NoWhenBranchException for any other constant.
         */
        private final FetchStatus toStatus(CacheStore.CacheFetchStatus status) {
            switch (status) {
                case SUCCEEDED:
                    return FetchStatus.SUCCEEDED;
                case FAILED_DEFAULT_SET:
                    return FetchStatus.FAILED_DEFAULT_SET;
                case FAILED_FETCH_AND_ACTIVATE_NOT_SUCCESSFUL:
                    return FetchStatus.FAILED_FETCH_AND_ACTIVATE_NOT_SUCCESSFUL;
                case FAILED_MARKER_CHECK:
                    return FetchStatus.FAILED_MARKER_CHECK;
                case FAILED_RESET:
                    return FetchStatus.FAILED_RESET;
                case FAILED_TIMEOUT_FIRST_INSTALL_TIMEOUT:
                    return FetchStatus.FAILED_TIMEOUT_FIRST_INSTALL_TIMEOUT;
                case FAILED_TIMEOUT_NO_INTERNET_TIMEOUT:
                    return FetchStatus.FAILED_TIMEOUT_NO_INTERNET_TIMEOUT;
                case FAILED_TIMEOUT_OTHER_TIMEOUT:
                    return FetchStatus.FAILED_TIMEOUT_OTHER_TIMEOUT;
                default:
                    throw new NoWhenBranchException();
            }
        }
    }

}
