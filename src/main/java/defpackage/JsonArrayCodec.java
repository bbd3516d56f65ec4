package defpackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a JSON array of objects into a list of them and back, for stores that keep a list of
 * records as one JSON string.
 */
public final class JsonArrayCodec {

    public static final JsonArrayCodec codec = new JsonArrayCodec();

    private JsonArrayCodec() {
    }

    /** Every element must be an object; any other element throws JsonException. */
    public List<FlagJson> decode(JsonArray array) {
        int length = array.length();
        // Sized to the array up front. An empty array gives an empty list.
        List<FlagJson> objects = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            objects.add(array.getObject(i));
        }
        return objects;
    }

    public JsonArray encode(List<FlagJson> objects) {
        JsonArray array = new JsonArray();
        for (FlagJson object : objects) {
            // Each object is written in its JSONObject form, in list order.
            array.put(object);
        }
        return array;
    }
}
