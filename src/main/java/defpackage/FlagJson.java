/*
 * Every constructor ends in the private one, which keeps a single JSONObject: the String
 * constructor parses text, getObject wraps the nested object org.json returns, and of and
 * toJSONObject let a JsonArray pass objects in and out. Each checked failure is rethrown as
 * JsonException, and put returns this so calls chain, as in put("a", 1).put("b", 2).
 */
package defpackage;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object, over org.json; a failing read throws the unchecked JsonException.
 */
public final class FlagJson {

    public static final FlagJson.Companion Companion = new FlagJson.Companion();

    private final JSONObject json;

    public FlagJson() {
        this(new JSONObject());
    }

    public FlagJson(String text) {
        // parse is static because the argument of this(...) cannot use the instance being built;
        // text such as "{" fails there and surfaces as JsonException.
        this(parse(text));
    }

    private FlagJson(JSONObject json) {
        this.json = json;
    }

    private static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public Iterator<String> keys() {
        return json.keys();
    }

    public FlagJson getObject(String key) {
        try {
            // Throws when the key is absent or its value is not a JSON object, such as a string.
            return new FlagJson(json.getJSONObject(key));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public String getString(String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    /** The string of the key, or "" when it is absent. */
    public String optString(String key) {
        return json.optString(key);
    }

    public boolean getBoolean(String key) {
        try {
            return json.getBoolean(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public double getDouble(String key) {
        try {
            return json.getDouble(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public long getLong(String key) {
        try {
            return json.getLong(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public FlagJson put(String key, Object value) {
        try {
            // A FlagJson value is unwrapped so a JSONObject is stored, since getObject on that key
            // could not read the wrapper back; a non-finite number such as Double.NaN makes
            // org.json throw here.
            json.put(key, value instanceof FlagJson ? ((FlagJson) value).json : value);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    /** Wraps an object read out of a JsonArray. */
    static FlagJson of(JSONObject json) {
        return new FlagJson(json);
    }

    /** The org.json object, for a JsonArray to hold. */
    JSONObject toJSONObject() {
        return json;
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
