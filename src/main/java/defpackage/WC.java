package defpackage;

/**
 * Kotlin's null and equality checks under their shrunk names: a is areEqual, b checkNotNull, d
 * checkNotNullExpressionValue, e checkNotNullParameter.
 */
public final class WC {

    private WC() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
