package defpackage;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Map helpers of the Kotlin standard library under the names the compiled code uses.
 */
public final class MapLookup {

    private MapLookup() {
    }

    /** The initial capacity of a hash map that is to hold the given number of entries. */
    public static int capacityFor(int expectedSize) {
        // Sized so that the entries fit under the default load factor of 0.75 without a resize: 12
        // entries give 17.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        // Another name for capacityFor, with the same result.
        return capacityFor(expectedSize);
    }

    /** The value of the key; throws NoSuchElementException when the key is absent. */
    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
