package defpackage;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's remote config: values fetched from the config server, each of which a local override
 * of the same type may replace. The value getters carry letters, for the code keeps the keys
 * coded; the named getters below them are what the features read.
 */
public interface OverrideStore {

    /**
     * Starts the load; initialize below calls nothing else.
     */
    void start();

    /**
     * Only INITIALIZED counts as ready for this status.
     */
    Status getStatus();

    FetchStatus getLastUpdate();

    FetchType getFetchType();

    Info getInfo();

    boolean getBooleanForKeyB();

    boolean getBooleanForKeyF();

    boolean getBooleanForKeyG();

    boolean getBooleanForKeyH();

    boolean getBooleanForKeyJ();

    boolean getBooleanForKeyL();

    boolean getBooleanForKeyN();

    boolean getBooleanForKeyQ();

    boolean getBooleanForKeyR();

    String getStringForKeyC();

    String getStringForKeyD();

    String getStringForKeyE();

    String getStringForKeyI();

    String getStringForKeyK();

    String getStringForKeyO();

    String getStringForKeyP();

    String getStringForKeyS();

    Set getOverrideKeys();

    /** Every value with its key and type, sorted by key. */
    List getAllValues();

    void setOverride(String key, OverrideItem item);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** The config library's client, which times each step of the load. */
    RemoteConfigApi getApi();

    /*
     * The named values, each read through the lettered getter whose key's default has its shape:
     * a JSON object for the product config, a JSON array for the pins, blank strings for the ad
     * units, "quit" for an action.
     */

    default String getProductConfig() {
        return getStringForKeyK();
    }

    default String getSubscriptionProductId() {
        return getStringForKeyI();
    }

    default String getPinsJson() {
        return getStringForKeyO();
    }

    default String getId() {
        return getStringForKeyS();
    }

    default boolean areAdsEnabled() {
        return getBooleanForKeyN();
    }

    default String getBannerAdUnitId() {
        return getStringForKeyC();
    }

    default String getInterstitialAdUnitId() {
        return getStringForKeyD();
    }

    default String getRewardedAdUnitId() {
        return getStringForKeyE();
    }

    /** Whether a rewarded video may unlock a search engine. */
    default boolean isEnabled() {
        return getBooleanForKeyG();
    }

    /** What a rewarded video pays out. */
    default String getPayload() {
        return getStringForKeyP();
    }

    default boolean isEventLoggingEnabled() {
        return getBooleanForKeyF();
    }

    /** Whether a floating window's page menu offers to bookmark the page. */
    default boolean isBookmarkEnabled() {
        return getBooleanForKeyB();
    }

    /** How the last fetch ended, or null before one ends. */
    default FetchStatus getResult() {
        return getLastUpdate();
    }

    default void initialize() {
        // Calls only start, so calling both start and initialize calls start twice.
        start();
    }

    /** Whether the values fetched from the server are in force. */
    default boolean isReady() {
        // Only SUCCEEDED counts: a null result before any fetch ends, or any FAILED_ status, gives
        // false.
        return getResult() == FetchStatus.SUCCEEDED;
    }

    default boolean isSynced() {
        // The same test as isReady, so the two never differ.
        return isReady();
    }

    /** Whether the app checks that it is the published copy. */
    default boolean isApkCheckEnabled() {
        return getBooleanForKeyQ();
    }

    /** What a copy that fails the check does: "toast" shows a message, "quit" quits. */
    default String getInvalidAppAction() {
        return getStringForKeyP();
    }

    /** The stores, as a JSON array of package names, whose installs fail the check. */
    default String getBlockedInstallersJson() {
        return getStringForKeyO();
    }

    /** A page to open at launch instead of the main screen; blank for none. */
    default String getLaunchUrl() {
        return getStringForKeyS();
    }

    enum Status {
        IDLE,
        INITIALIZING,
        INITIALIZED;

        /**
         * IDLE and INITIALIZING both count as not ready.
         */
        public boolean isReady() {
            return this == INITIALIZED;
        }
    }

    enum FetchType {
        RESET_SET_DEFAULT_FETCH_ACTIVATE,
        SET_DEFAULT_FETCH_ACTIVATE,
        FETCH_ACTIVATE,
        NOTHING
    }

    enum FetchStatus {
        /**
         * The only status that makes isReady true.
         */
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
     * When the values in force were fetched and activated, and their versions.
     */
    final class Info {

        private final long fetchStartTime;
        private final long fetchEndTime;
        private final long activationTime;
        private final long defaultsVersion;
        private final long fetchedVersion;
        private final long activeVersion;
        private final long installTime;
        private final long lastResetTime;

        public Info(long fetchStartTime, long fetchEndTime, long activationTime, long defaultsVersion,
                long fetchedVersion, long activeVersion, long installTime, long lastResetTime) {
            // Kept as given; nothing is checked or converted here.
            this.fetchStartTime = fetchStartTime;
            this.fetchEndTime = fetchEndTime;
            this.activationTime = activationTime;
            this.defaultsVersion = defaultsVersion;
            this.fetchedVersion = fetchedVersion;
            this.activeVersion = activeVersion;
            this.installTime = installTime;
            this.lastResetTime = lastResetTime;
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

        public long getDefaultsVersion() {
            return defaultsVersion;
        }

        public long getFetchedVersion() {
            return fetchedVersion;
        }

        public long getActiveVersion() {
            return activeVersion;
        }

        public long getInstallTime() {
            return installTime;
        }

        public long getLastResetTime() {
            return lastResetTime;
        }
    }

    /**
     * Told when a fetch ends and whenever a value may have changed. Features listen under other
     * names for the change: each default below hands on to the next.
     */
    interface Listener {

        /**
         * Empty by default; a listener that wants fetch results overrides this.
         */
        default void onFetched(FetchStatus status) {
        }

        /**
         * A change passes on to onChanged and from there to onStateChanged; overriding a link
         * without calling on cuts off the ones after it.
         */
        default void onUpdated() {
            onChanged();
        }

        default void onChanged() {
            onStateChanged();
        }

        /**
         * The end of the chain, empty by default.
         */
        default void onStateChanged() {
        }
    }

    /**
     * Listens as the product list does: onUpdate when a fetch ends, onRefresh on any change.
     */
    abstract class UpdateListener implements Listener {

        public void onUpdate(FetchStatus update) {
        }

        public void onRefresh() {
        }

        @Override
        public void onFetched(FetchStatus status) {
            // The end of a fetch goes to onUpdate only.
            onUpdate(status);
        }

        @Override
        public void onUpdated() {
            // This replaces the chain: onChanged and onStateChanged are never reached from
            // onUpdated here.
            onRefresh();
        }
    }

    /**
     * Listens for the result of each fetch as onResult.
     */
    abstract class OverrideListener implements Listener {

        public void onResult(FetchStatus result) {
        }

        @Override
        public void onFetched(FetchStatus status) {
            // Only onFetched is taken over; onUpdated still runs the default chain down to
            // onStateChanged.
            onResult(status);
        }
    }

    /**
     * A local value that takes the place of the fetched value of the same key and type.
     */
    abstract class OverrideItem {

        private final String key;

        OverrideItem(String key) {
            // A null key throws at once, before the item exists.
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
        }

        public final String getKey() {
            return key;
        }

        /**
         * The value boxed, for equals, hashCode and toString; each subclass returns its own field.
         */
        abstract Object value();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The same class is required, so a BooleanOverride and a StringOverride of one key are
            // never equal.
            if (other == null || other.getClass() != getClass()) {
                return false;
            }
            OverrideItem that = (OverrideItem) other;
            // Boxed values are compared, so for doubles NaN equals NaN while 0.0 and -0.0 differ,
            // as Double.equals does.
            return key.equals(that.key) && value().equals(that.value());
        }

        @Override
        public int hashCode() {
            // Key "a" (hash 97) with true (hash 1231) gives 31 * 97 + 1231 = 4238; items that are
            // equal hash alike.
            return 31 * key.hashCode() + value().hashCode();
        }

        @Override
        public String toString() {
            // For example: BooleanOverride(key=a, value=true).
            return getClass().getSimpleName() + "(key=" + key + ", value=" + value() + ")";
        }

        public static final class BooleanOverride extends OverrideItem {

            private final boolean value;

            public BooleanOverride(String key, boolean value) {
                super(key);
                this.value = value;
            }

            public boolean getValue() {
                return value;
            }

            @Override
            Object value() {
                return value;
            }
        }

        public static final class DoubleOverride extends OverrideItem {

            private final double value;

            public DoubleOverride(String key, double value) {
                super(key);
                this.value = value;
            }

            public double getValue() {
                return value;
            }

            @Override
            Object value() {
                return value;
            }
        }

        public static final class LongOverride extends OverrideItem {

            private final long value;

            public LongOverride(String key, long value) {
                super(key);
                this.value = value;
            }

            public long getValue() {
                return value;
            }

            @Override
            Object value() {
                return value;
            }
        }

        public static final class StringOverride extends OverrideItem {

            private final String value;

            public StringOverride(String key, String value) {
                super(key);
                // A null string value throws, just as a null key does.
                Intrinsics.checkNotNullParameter(value, "value");
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            @Override
            Object value() {
                return value;
            }
        }
    }
}
