package defpackage;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Kotlin's "to": a pair of two values.
 */
public final class MimePair {

    private MimePair() {
    }

    public static <A, B> Pair<A, B> of(A first, B second) {
        // The same as MapEntry.of: a Kotlin Pair, first then second.
        return TuplesKt.to(first, second);
    }
}
