package defpackage;

import java.util.Map;

/**
 * Makes hash maps of an expected size.
 */
public interface MapFactory2 {
    /**
     * expectedSize counts entries, not buckets; MapLookup.capacityFor turns one into the other.
     */
    Map createHashMap(int expectedSize);
}
