package defpackage;

/**
 * Short names for objects in debug text.
 */
public final class DebugStrings {

    private DebugStrings() {
    }

    public static String classSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }

    public static String hexAddress(Object value) {
        // Uses the identity hash, not hashCode, so equal objects usually still print apart.
        return Integer.toHexString(System.identityHashCode(value));
    }
}
