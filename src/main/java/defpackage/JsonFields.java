/*
 * Puts typed values into a FlagJson. Each method's parameter type picks the overload of put, so
 * putLong(json, key, 5) stores a long, not an int.
 */
package defpackage;

/**
 * Writes typed values into a JSON object.
 */
public final class JsonFields {

    public static final JsonFields Companion = new JsonFields();

    private JsonFields() {
    }

    public void putString(FlagJson json, String key, String value) {
        json.put(key, value);
    }

    public void putBoolean(FlagJson json, String key, boolean value) {
        json.put(key, value);
    }

    public void putDouble(FlagJson json, String key, double value) {
        json.put(key, value);
    }

    public void putLong(FlagJson json, String key, long value) {
        json.put(key, value);
    }
}
