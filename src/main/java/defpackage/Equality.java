package defpackage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's areEqual under the name some of the compiled code uses.
 */
public final class Equality {

    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }
}
