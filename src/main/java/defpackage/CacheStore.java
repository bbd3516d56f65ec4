package defpackage;

/**
 * The fetched remote-config values, kept by the config library, with their defaults until the
 * first load ends.
 */
public interface CacheStore {

    /**
     * Only INITIALIZED counts as ready; a store still INITIALIZING reads as not ready, like IDLE.
     */
    void start();

    CacheStatus getStatus();

    /** Null until a load has ended. */
    CacheFetchType getFetchType();

    /** Null until a load has ended. */
    CacheInfo getInfo();

    /**
     * The key lists are raw Iterables, so each key comes back as Object.
     */
    Iterable getBooleanKeys();

    Iterable getDoubleKeys();

    Iterable getLongKeys();

    Iterable getStringKeys();

    boolean getBoolean(String key);

    double getDouble(String key);

    long getLong(String key);

    String getString(String key);

    void addListener(Listener listener);

    /** The config library's client, which times each step of the load. */
    RemoteConfigApi getApi();

    enum CacheStatus {
        IDLE,
        INITIALIZING,
        INITIALIZED;

        public boolean isReady() {
            return this == INITIALIZED;
        }
    }

    enum CacheFetchType {
        RESET_SET_DEFAULT_FETCH_ACTIVATE,
        SET_DEFAULT_FETCH_ACTIVATE,
        FETCH_ACTIVATE,
        NOTHING
    }

    /**
     * SUCCEEDED is the one status that is not a failure.
     */
    enum CacheFetchStatus {
        SUCCEEDED,
        FAILED_DEFAULT_SET,
        FAILED_FETCH_AND_ACTIVATE_NOT_SUCCESSFUL,
        FAILED_MARKER_CHECK,
        FAILED_RESET,
        FAILED_TIMEOUT_FIRST_INSTALL_TIMEOUT,
        FAILED_TIMEOUT_NO_INTERNET_TIMEOUT,
        FAILED_TIMEOUT_OTHER_TIMEOUT
    }

    /**
     * When the values in force were fetched and activated. A time not known is -1; the library
     * keeps no versions, so they are 0.
     */
    final class CacheInfo {

        private final long fetchStartTime;
        private final long fetchEndTime;
        private final long activationTime;

        /**
         * Times are kept as given; pass -1 for any not known.
         */
        public CacheInfo(long fetchStartTime, long fetchEndTime, long activationTime) {
            this.fetchStartTime = fetchStartTime;
            this.fetchEndTime = fetchEndTime;
            this.activationTime = activationTime;
        }

        public long getFetchStartTime() {
            return fetchStartTime;
        }

        public long getFetchEndTime() {
            return fetchEndTime;
        }

        public long getActivationTime() {
            return activationTime;
        }

        /**
         * All three versions are always 0, whatever was fetched.
         */
        public long getDefaultsVersion() {
            return 0L;
        }

        public long getFetchedVersion() {
            return 0L;
        }

        public long getActiveVersion() {
            return 0L;
        }

        /**
         * Install and reset times are never known here, so both are always -1.
         */
        public long getInstallTime() {
            return -1L;
        }

        public long getLastResetTime() {
            return -1L;
        }
    }

    interface Listener {

        void onFetched(CacheFetchStatus status);
    }
}
