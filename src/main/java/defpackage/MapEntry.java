package defpackage;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Kotlin's "to" under the name the compiled code uses.
 */
public final class MapEntry {

    private MapEntry() {
    }

    /**
     * The same as MimePair.of: a Kotlin Pair, first then second.
     */
    public static <A, B> Pair<A, B> of(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
