package defpackage;

import java.util.Objects;

/**
 * Equality and hashing of values that may be null.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int hash(Object... values) {
        // Hashes the values in order, so the same values in another order usually hash
        // differently.
        return Objects.hash(values);
    }
}
