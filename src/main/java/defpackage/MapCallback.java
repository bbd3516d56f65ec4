package defpackage;

import java.util.Map;

/**
 * Takes a map of values.
 */
public interface MapCallback {
    /**
     * A raw Map, so keys and values arrive as unchecked Objects.
     */
    void apply(Map map);
}
