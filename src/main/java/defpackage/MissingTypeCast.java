package defpackage;

/**
 * Stands where the compiled code cast to a type it no longer has: the consent controller's
 * listeners, of which none is ever added. The value passes through unchanged.
 */
public final class MissingTypeCast {

    private MissingTypeCast() {
    }

    public static Object cast(Object value) {
        // No check is made; the same reference comes back.
        return value;
    }
}
