/*
 * Every guard either returns quietly or throws at once, keeping no state between calls. The
 * two-argument checkNotNull forwards to the parameter check, so its failure message names a
 * parameter rather than a plain value.
 */
package defpackage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null, equality and state checks under the names some of the compiled code uses; the Kotlin
 * ones hand on to Intrinsics.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Routes to the parameter check rather than Intrinsics.checkNotNull, so a null fails with a
     * message naming paramName.
     */
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws IllegalStateException with the given message when state is false, and does nothing
     * when it is true.
     */
    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Accepts 0 through size - 1. With size 3, index 3 throws "name: 3, size: 3", and every index
     * fails when size is zero or negative.
     */
    public static void checkIndex(int index, int size, String name) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(name + ": " + index + ", size: " + size);
        }
    }
}
