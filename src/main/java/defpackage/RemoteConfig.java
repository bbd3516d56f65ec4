/*
 * Reads a set of configuration key strings from a Base64Codec when constructed, and groups default
 * values for them by type. Each key field is filled by readStringOrDefault, which asks the storage
 * for a string with the given fallback. The getters return the stored keys as they are. The
 * constructor then pairs keys with boolean, double and string defaults, leaves the integer
 * defaults empty, and wraps the four maps in a RemoteConfigDefaults.
 */
package defpackage;

import java.util.Map;

public final class RemoteConfig {
    /**
     * Every key lookup reads through this store, so it must be assigned before the
     * readStringOrDefault calls that follow.
     */
    private final Base64Codec storage;
    private final String sessionIdKey;
    private final String deviceIdKey;
    private final String installIdKey;
    private final String tokenKey;
    private final String optInKey;
    private final String consentKey;
    private final String localeKey;
    private final String versionKey;
    private final String latitudeKey;
    private final String trackingKey;
    private final String longitudeKey;
    private final String adsEnabledKey;
    private final String pushTokenKey;
    private final String actionKey;
    private final String crashKey;
    private final String debugKey;
    private final String eventKey;
    /**
     * Typed default values keyed by the strings read in the constructor. They are built once, so
     * later storage changes do not reach them.
     */
    private final RemoteConfigDefaults defaults;

    public RemoteConfig(Base64Codec storage) {
        this.storage = storage;
        this.sessionIdKey = readStringOrDefault("");
        this.deviceIdKey = readStringOrDefault("");
        this.installIdKey = readStringOrDefault("");
        this.tokenKey = readStringOrDefault("");
        this.optInKey = readStringOrDefault("");
        this.consentKey = readStringOrDefault("");
        this.localeKey = readStringOrDefault("");
        this.versionKey = readStringOrDefault("");
        this.latitudeKey = readStringOrDefault("");
        this.trackingKey = readStringOrDefault("");
        this.longitudeKey = readStringOrDefault("");
        this.adsEnabledKey = readStringOrDefault("");
        this.pushTokenKey = readStringOrDefault("");
        this.actionKey = readStringOrDefault("");
        this.crashKey = readStringOrDefault("");
        this.debugKey = readStringOrDefault("");
        this.eventKey = readStringOrDefault("");
        // Only the opt-in key defaults to true; the other six boolean keys default to false.
        Boolean falseValue = Boolean.FALSE;
        Map booleanDefaults = MapFactory.of(MapEntry.of(this.sessionIdKey, falseValue), MapEntry.of(this.optInKey, Boolean.TRUE), MapEntry.of(this.consentKey, falseValue), MapEntry.of(this.localeKey, falseValue), MapEntry.of(this.adsEnabledKey, falseValue), MapEntry.of(this.crashKey, falseValue), MapEntry.of(this.debugKey, falseValue));
        Double zero = 0.0;
        // Both coordinate keys default to 0.0, and no integer defaults are defined.
        Map doubleDefaults = MapFactory.of(MapEntry.of(this.latitudeKey, zero), MapEntry.of(this.longitudeKey, zero));
        Map intDefaults = MapFactory.empty();
        // String defaults mix literals with fresh storage reads. The version and event keys each
        // get the result of another readStringOrDefault call. Tracking gets an empty JSON object,
        // push token gets an empty JSON array, and action gets "quit".
        Map stringDefaults = MapFactory.of(MapEntry.of(this.deviceIdKey, ""), MapEntry.of(this.installIdKey, ""), MapEntry.of(this.tokenKey, ""), MapEntry.of(this.versionKey, readStringOrDefault("")), MapEntry.of(this.trackingKey, "{}"), MapEntry.of(this.eventKey, readStringOrDefault("")), MapEntry.of(this.actionKey, "quit"), MapEntry.of(this.pushTokenKey, "[]"));
        this.defaults = new RemoteConfigDefaults(booleanDefaults, doubleDefaults, intDefaults, stringDefaults);
    }

    private final String readStringOrDefault(String defaultValue) {
        return this.storage.getString(defaultValue);
    }

    public final String getSessionIdKey() {
        return this.sessionIdKey;
    }

    public final String getDeviceIdKey() {
        return this.deviceIdKey;
    }

    public final String getInstallIdKey() {
        return this.installIdKey;
    }

    public final String getTokenKey() {
        return this.tokenKey;
    }

    public final String getOptInKey() {
        return this.optInKey;
    }

    public final String getConsentKey() {
        return this.consentKey;
    }

    public final String getLocaleKey() {
        return this.localeKey;
    }

    public final String getVersionKey() {
        return this.versionKey;
    }

    public final String getLatitudeKey() {
        return this.latitudeKey;
    }

    public final String getTrackingKey() {
        return this.trackingKey;
    }

    public final String getLongitudeKey() {
        return this.longitudeKey;
    }

    public final RemoteConfigDefaults getDefaults() {
        return this.defaults;
    }

    public final String getAdsEnabledKey() {
        return this.adsEnabledKey;
    }

    public final String getPushTokenKey() {
        return this.pushTokenKey;
    }

    public final String getActionKey() {
        return this.actionKey;
    }

    public final String getCrashKey() {
        return this.crashKey;
    }

    public final String getDebugKey() {
        return this.debugKey;
    }

    public final String getEventKey() {
        return this.eventKey;
    }
}
