/*
 * Provides one shared UnsetTimestamp instance, created when the class loads and returned by get.
 */
package defpackage;

public final class UnsetTimestamp {
    private static final UnsetTimestamp instance = new UnsetTimestamp(-9223372036854775807L, false);

    private UnsetTimestamp(long value, boolean hasOffset) {
    }

    public static UnsetTimestamp get() {
        return instance;
    }
}
