package defpackage;

/**
 * Sends events and user properties to Firebase Analytics. It takes part in the launch load, and
 * calls made before it is initialized are kept until then. logEventWithParam is the name its
 * callers use.
 */
public interface AnalyticsLogger extends InitStateSource {

    void logEvent(String key);

    void logEventWithValue(String key, String value);

    void setUserProperty(String key, String value);

    /**
     * Only forwards, so overriding logEventWithValue covers both names.
     */
    default void logEventWithParam(String key, String value) {
        logEventWithValue(key, value);
    }
}
