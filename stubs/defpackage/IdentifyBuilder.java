package defpackage;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's identify builder as the app's code names it: the user
 * properties that one identify call sets, in the order they were given.
 */
public final class IdentifyBuilder {

    private final Map<String, Object> properties = new LinkedHashMap<>();

    public IdentifyBuilder setString(String key, String value) {
        this.properties.put(key, value);
        return this;
    }

    public IdentifyBuilder setBoolean(String key, boolean value) {
        this.properties.put(key, value);
        return this;
    }

    Map<String, Object> getProperties() {
        return this.properties;
    }
}
