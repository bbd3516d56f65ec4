package defpackage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's checkNotNull under the name some of the compiled code uses.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        // Throws NullPointerException on null, and does nothing otherwise.
        Intrinsics.checkNotNull(value);
    }
}
