/*
 * Keeps each type's defaults in its own map, keyed by config key, and reads single values from
 * them through MapLookup. getDefaults merges the four maps into one. The maps are stored as they
 * are handed in, so the key sets come from keySet on those same maps.
 */
package defpackage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The local default of every remote-config key, by type: a key is read only with a default.
 */
public final class RemoteConfigDefaults {

    private final Map<String, Boolean> booleans;
    private final Map<String, Double> doubles;
    private final Map<String, Long> longs;
    private final Map<String, String> strings;

    public RemoteConfigDefaults(Map booleans, Map doubles, Map longs, Map strings) {
        this.booleans = booleans;
        this.doubles = doubles;
        this.longs = longs;
        this.strings = strings;
    }

    public Set getBooleanKeys() {
        return booleans.keySet();
    }

    public Set getDoubleKeys() {
        return doubles.keySet();
    }

    public Set getLongKeys() {
        return longs.keySet();
    }

    public Set getStringKeys() {
        return strings.keySet();
    }

    public boolean getBooleanValue(String key) {
        return MapLookup.getValue(booleans, key);
    }

    public double getDoubleValue(String key) {
        return MapLookup.getValue(doubles, key);
    }

    public long getLongValue(String key) {
        return MapLookup.getValue(longs, key);
    }

    public String getStringValue(String key) {
        return MapLookup.getValue(strings, key);
    }

    /** All defaults in one map, as the config library takes them. */
    public Map getDefaults() {
        // The merge builds a new map on every call. If a key sits in more than one map, the later
        // putAll wins, with strings last: a key "a" in booleans and strings gets the string value.
        Map<String, Object> all = new HashMap<>();
        all.putAll(booleans);
        all.putAll(doubles);
        all.putAll(longs);
        all.putAll(strings);
        return all;
    }
}
