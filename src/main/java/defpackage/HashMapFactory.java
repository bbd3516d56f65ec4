/*
 * Creates HashMaps with the given initial capacity and a load factor of 1.0, so the table fills
 * completely before it grows.
 */
package defpackage;

import java.util.HashMap;
import java.util.Map;

public final class HashMapFactory implements MapFactory2 {
    @Override
    public final Map createHashMap(int expectedSize) {
        return new HashMap(expectedSize, 1.0f);
    }
}
