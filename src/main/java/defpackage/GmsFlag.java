/*
 * Only the two factories can build one, so the default is always a boxed Boolean or Long; the key
 * is stored as given.
 */
package defpackage;

/**
 * A named flag with its default value.
 */
public final class GmsFlag {
    private final String key;
    private final Object defaultValue;

    private GmsFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static GmsFlag booleanFlag(String key, boolean defaultValue) {
        return new GmsFlag(key, defaultValue);
    }

    public static GmsFlag longFlag(String key, long defaultValue) {
        return new GmsFlag(key, defaultValue);
    }
}
