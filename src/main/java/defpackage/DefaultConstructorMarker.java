package defpackage;

/**
 * Type of the ignored last argument of the default-argument constructors; only null is passed.
 */
public final class DefaultConstructorMarker {

    /**
     * Private and never called, so null is the only value callers can pass.
     */
    private DefaultConstructorMarker() {
    }
}
