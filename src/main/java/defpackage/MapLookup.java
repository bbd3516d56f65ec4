package defpackage;

import kotlin.collections.MapsKt;

/**
 * Map helpers of the Kotlin standard library under the names the compiled code uses.
 */
public final class MapLookup {

    private MapLookup() {
    }

    /** The initial capacity of a hash map that is to hold the given number of entries. */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
