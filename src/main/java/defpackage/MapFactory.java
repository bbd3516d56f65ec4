package defpackage;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's mapOf and emptyMap under the names the compiled code uses.
 */
public final class MapFactory {

    private MapFactory() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V>... pairs) {
        // Read-only and in the given order; when a key repeats, the last pair's value wins.
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> empty() {
        // A shared empty map, not null.
        return MapsKt.emptyMap();
    }
}
