package defpackage;

import kotlin.ranges.RangesKt;

/**
 * Range helpers of the Kotlin standard library under the names the compiled code uses.
 */
public final class RangeClamp {

    private RangeClamp() {
    }

    /**
     * Raises value to minimum when it is below it, so atLeast(-3, 0) is 0.
     */
    public static int atLeast(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int coerceAtLeast(int value, int minimum) {
        return atLeast(value, minimum);
    }

    /**
     * Kotlin's coerceIn throws IllegalArgumentException when minimum exceeds maximum; clamp(15, 0,
     * 10) is 10.
     */
    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
