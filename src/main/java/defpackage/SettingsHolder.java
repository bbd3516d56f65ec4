/*
 * Exposes many application and device settings as static getters over one shared SettingsHolder.
 * Every getter calls get on that instance, which fetches a value from a supplier built by
 * SupplierUtils.wrap around a SettingsValuesSupplier. It casts that value to SettingsValues and
 * reads a single property. Numeric settings come back as long and text settings as String, exactly
 * as SettingsValues reports them, with no defaults or range checks added here.
 */
package defpackage;

public final class SettingsHolder implements ValueSupplier {
    /**
     * Created eagerly when the class initializes, so the first static getter call also builds the
     * wrapped supplier.
     */
    private static SettingsHolder instance = new SettingsHolder();
    /**
     * All reads go through this one supplier; whether it keeps or rebuilds its SettingsValues is
     * decided by SupplierUtils.wrap and the supplier, not by this class.
     */
    private final ValueSupplier delegate = SupplierUtils.wrap(new SettingsValuesSupplier());

    public static String getAppVersionName() {
        // Each static getter makes its own get call, so reading getCacheSize and then
        // getCacheLimit makes two supplier calls. Code that needs several values from one
        // SettingsValues object should call get once and read them all from it.
        return ((SettingsValues) instance.get()).getAppVersionName();
    }

    public static long getCacheSize() {
        return ((SettingsValues) instance.get()).getCacheSize();
    }

    public static long getCacheLimit() {
        return ((SettingsValues) instance.get()).getCacheLimit();
    }

    public static long getLoadTime() {
        return ((SettingsValues) instance.get()).getLoadTime();
    }

    public static long getFrameCount() {
        return ((SettingsValues) instance.get()).getFrameCount();
    }

    public static long getDelay() {
        return ((SettingsValues) instance.get()).getDelay();
    }

    public static long getBufferSize() {
        return ((SettingsValues) instance.get()).getBufferSize();
    }

    public static long getQueueSize() {
        return ((SettingsValues) instance.get()).getQueueSize();
    }

    public static long getRetryCount() {
        return ((SettingsValues) instance.get()).getRetryCount();
    }

    public static long getThreadCount() {
        return ((SettingsValues) instance.get()).getThreadCount();
    }

    public static long getTimeoutMillis() {
        return ((SettingsValues) instance.get()).getTimeoutMillis();
    }

    public static long getMaxRetries() {
        return ((SettingsValues) instance.get()).getMaxRetries();
    }

    public static long getPollInterval() {
        return ((SettingsValues) instance.get()).getPollInterval();
    }

    public static long getMinInterval() {
        return ((SettingsValues) instance.get()).getMinInterval();
    }

    public static long getBatchSize() {
        return ((SettingsValues) instance.get()).getBatchSize();
    }

    public static long getMaxBatchSize() {
        return ((SettingsValues) instance.get()).getMaxBatchSize();
    }

    public static long getPriority() {
        return ((SettingsValues) instance.get()).getPriority();
    }

    public static long getWindowSize() {
        return ((SettingsValues) instance.get()).getWindowSize();
    }

    public static long getMaxSize() {
        return ((SettingsValues) instance.get()).getMaxSize();
    }

    public static long getMinSize() {
        return ((SettingsValues) instance.get()).getMinSize();
    }

    public static long getLimit() {
        return ((SettingsValues) instance.get()).getLimit();
    }

    public static long getStepCount() {
        return ((SettingsValues) instance.get()).getStepCount();
    }

    public static long getOffset() {
        return ((SettingsValues) instance.get()).getOffset();
    }

    public static long getHeapSize() {
        return ((SettingsValues) instance.get()).getHeapSize();
    }

    public static long getFlushInterval() {
        return ((SettingsValues) instance.get()).getFlushInterval();
    }

    public static long getBackoff() {
        return ((SettingsValues) instance.get()).getBackoff();
    }

    public static long getStartTime() {
        return ((SettingsValues) instance.get()).getStartTime();
    }

    public static long getSessionCount() {
        return ((SettingsValues) instance.get()).getSessionCount();
    }

    public static long getRetryDelay() {
        return ((SettingsValues) instance.get()).getRetryDelay();
    }

    public static long getIdleTimeout() {
        return ((SettingsValues) instance.get()).getIdleTimeout();
    }

    public static long getRequestTimeout() {
        return ((SettingsValues) instance.get()).getRequestTimeout();
    }

    public static long getConnectTimeout() {
        return ((SettingsValues) instance.get()).getConnectTimeout();
    }

    public static long getReadTimeout() {
        return ((SettingsValues) instance.get()).getReadTimeout();
    }

    public static long getMaxConnections() {
        return ((SettingsValues) instance.get()).getMaxConnections();
    }

    public static long getSampleRate() {
        return ((SettingsValues) instance.get()).getSampleRate();
    }

    public static long getMaxCacheAge() {
        return ((SettingsValues) instance.get()).getMaxCacheAge();
    }

    public static long getMemoryLimit() {
        return ((SettingsValues) instance.get()).getMemoryLimit();
    }

    public static long getDiskLimit() {
        return ((SettingsValues) instance.get()).getDiskLimit();
    }

    public static long getLastSync() {
        return ((SettingsValues) instance.get()).getLastSync();
    }

    public static long getNextSync() {
        return ((SettingsValues) instance.get()).getNextSync();
    }

    public static long getVersionCode() {
        return ((SettingsValues) instance.get()).getVersionCode();
    }

    public static String getLocale() {
        // String getters follow the same path as the long ones, and whatever SettingsValues
        // returns, null included, is passed straight through.
        return ((SettingsValues) instance.get()).getLocale();
    }

    public static String getUserAgent() {
        return ((SettingsValues) instance.get()).getUserAgent();
    }

    public static String getDeviceId() {
        return ((SettingsValues) instance.get()).getDeviceId();
    }

    public static String getBrand() {
        return ((SettingsValues) instance.get()).getBrand();
    }

    public static String getModel() {
        return ((SettingsValues) instance.get()).getModel();
    }

    public static String getOsVersion() {
        return ((SettingsValues) instance.get()).getOsVersion();
    }

    public static String getPackageName() {
        return ((SettingsValues) instance.get()).getPackageName();
    }

    public static String getCountry() {
        return ((SettingsValues) instance.get()).getCountry();
    }

    public static String getLanguage() {
        return ((SettingsValues) instance.get()).getLanguage();
    }

    public static String getRegion() {
        return ((SettingsValues) instance.get()).getRegion();
    }

    public static String getTimeZone() {
        return ((SettingsValues) instance.get()).getTimeZone();
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException if the supplier yields anything other than
        // SettingsValues, and every static getter would pass that exception on. The return type
        // stays Object so the method matches ValueSupplier.
        return (SettingsValues) this.delegate.get();
    }
}
