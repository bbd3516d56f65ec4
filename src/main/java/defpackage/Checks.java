package defpackage;

/**
 * Null and equality checks under the names some of the compiled code uses; each hands on to
 * Intrinsics.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
