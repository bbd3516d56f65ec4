/*
 * Wraps a RemoteConfigApi as a CacheStore. start() runs the api's initialize, and its completion
 * records the fetch type, the timing info and the INITIALIZED status, then tells each listener the
 * outcome. Status only moves from IDLE to INITIALIZING to INITIALIZED. Key and value reads go
 * straight to the api, so they return whatever the api holds at that moment.
 */
package defpackage;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The cache of remote-config values over the config manager: start loads it once, and the end of
 * the load, fallback included, is told to the listeners.
 */
public final class RemoteConfigCache implements CacheStore {

    private final RemoteConfigApi api;
    private final Clock clock;
    private final List<Listener> listeners = new ArrayList<>();
    private CacheStatus status = CacheStatus.IDLE;
    /**
     * Null until the load ends, as is info.
     */
    private CacheFetchType fetchType;
    private CacheInfo info;

    public RemoteConfigCache(RemoteConfigApi api, Clock clock) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.api = api;
        this.clock = clock;
    }

    @Override
    public void start() {
        // A second call, or a call after the load ended, does nothing, so initialize runs at most
        // once for each cache. The false passes recoveryEnabled as off.
        if (status != CacheStatus.IDLE) {
            return;
        }
        status = CacheStatus.INITIALIZING;
        api.initialize(false, (reason, process) -> onLoaded(reason, process));
    }

    private void onLoaded(RemoteConfigState.Reason reason, RemoteConfigState.Process process) {
        long fetchEnd = api.getLastFetchTimeMs();
        long fetchDuration = api.getFetchDurationMs();
        // valueOf matches by name, so CacheFetchType needs a constant for each Process name, or
        // this throws IllegalArgumentException. The same holds for CacheFetchStatus and Reason
        // below.
        fetchType = CacheFetchType.valueOf(process.name());
        // The fetch start is end minus duration: an end of 10000 and a duration of 1500 give 8500.
        // A negative end or duration gives -1 instead. The third value is the clock's time when
        // the load ended.
        info = new CacheInfo(fetchEnd < 0 || fetchDuration < 0 ? -1L : fetchEnd - fetchDuration, fetchEnd, clock.now());
        // Set before the listeners are told, so a listener that reads getStatus sees INITIALIZED.
        status = CacheStatus.INITIALIZED;
        CacheFetchStatus fetchStatus = CacheFetchStatus.valueOf(reason.name());
        // Iterating over a copy lets a listener add listeners during its call without a
        // ConcurrentModificationException.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onFetched(fetchStatus);
        }
    }

    @Override
    public CacheStatus getStatus() {
        return status;
    }

    @Override
    public CacheFetchType getFetchType() {
        return fetchType;
    }

    @Override
    public CacheInfo getInfo() {
        return info;
    }

    @Override
    public Iterable getBooleanKeys() {
        return api.getBooleanKeys();
    }

    @Override
    public Iterable getDoubleKeys() {
        return api.getDoubleKeys();
    }

    @Override
    public Iterable getLongKeys() {
        // Long keys come from the api's default long keys, unlike the other types.
        return api.getDefaultLongKeys();
    }

    @Override
    public Iterable getStringKeys() {
        return api.getStringKeys();
    }

    @Override
    public boolean getBoolean(String key) {
        return api.getBoolean(key);
    }

    @Override
    public double getDouble(String key) {
        return api.getDouble(key);
    }

    @Override
    public long getLong(String key) {
        return api.getLong(key);
    }

    @Override
    public String getString(String key) {
        return api.getString(key);
    }

    @Override
    public RemoteConfigApi getApi() {
        return api;
    }

    @Override
    public void addListener(Listener listener) {
        // Adding the same listener twice has no effect, and nothing here removes one.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
