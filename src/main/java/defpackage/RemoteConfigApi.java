package defpackage;

import java.util.Set;

/**
 * The remote config values of each type, with the local defaults until a load ends, and how long
 * the steps of the load took.
 */
public interface RemoteConfigApi {

    /**
     * The completion is told how the load ended and which steps it ran.
     */
    void initialize(boolean recoveryEnabled, InitializationCompletion initializationCompletion);

    Set getBooleanKeys();

    Set getDoubleKeys();

    Set getStringKeys();

    Set getDefaultLongKeys();

    boolean getBoolean(String key);

    long getLong(String key);

    double getDouble(String key);

    String getString(String key);

    long getDefaultsDurationMs();

    long getInitTimeoutMs();

    long getFetchDurationMs();

    /**
     * A negative value means no fetch time is known; the cache then records -1 as the start.
     */
    long getLastFetchTimeMs();

    long getFetchTimeoutMs();

    long getResetDurationMs();
}
