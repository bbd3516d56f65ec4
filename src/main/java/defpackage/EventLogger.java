package defpackage;

/**
 * Sends events and user properties to the analytics project named by an API key, beside
 * Firebase. The declared names are the implementation's; logEvent, logEventWithParam, putString
 * and putBoolean are the names its callers use (an event is tracked under its name, and an
 * event's parameter goes as its value).
 */
public interface EventLogger {

    void setUserProperty(String key, String value);

    void setUserPropertyOnce(String key, String value);

    void unsetUserProperty(String key);

    void setUserPropertyBoolean(String key, boolean value);

    /**
     * Each default only forwards to a declared method, so an implementation writes just the four
     * declared ones.
     */
    default void logEvent(String key) {
        unsetUserProperty(key);
    }

    /**
     * The parameter goes as the property's value under the event's key.
     */
    default void logEventWithParam(String key, String value) {
        setUserPropertyOnce(key, value);
    }

    default void putString(String key, String value) {
        setUserProperty(key, value);
    }

    default void putBoolean(String key, boolean value) {
        setUserPropertyBoolean(key, value);
    }
}
