/*
 * Wraps an org.json JSONArray so that each reader turns the checked JSONException into the
 * unchecked JsonException, and each writer returns this for chaining. Objects cross as FlagJson,
 * and nested arrays come back as new JsonArray wrappers.
 */
package defpackage;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array, over org.json; a failing read throws the unchecked JsonException.
 */
public final class JsonArray {

    private final JSONArray array;

    public JsonArray() {
        this.array = new JSONArray();
    }

    /**
     * Wraps the given array itself, so a wrapper returned by getArray writes into that element of
     * its parent.
     */
    private JsonArray(JSONArray array) {
        this.array = array;
    }

    /**
     * Text that is not a JSON array, such as an object or malformed input, throws JsonException.
     */
    public JsonArray(String text) {
        try {
            this.array = new JSONArray(text);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonArray put(String value) {
        array.put(value);
        return this;
    }

    @Override
    public String toString() {
        return array.toString();
    }

    public JsonArray add(String value) {
        return put(value);
    }

    public int size() {
        return length();
    }

    public int length() {
        return array.length();
    }

    public String getString(int index) {
        try {
            return array.getString(index);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonArray put(FlagJson value) {
        array.put(value.toJSONObject());
        return this;
    }

    /**
     * An index out of range, or an element that is not an object, throws JsonException.
     */
    public FlagJson getObject(int index) {
        try {
            return FlagJson.of(array.getJSONObject(index));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonArray getArray(int index) {
        try {
            return new JsonArray(array.getJSONArray(index));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }
}
