package defpackage;

/**
 * Checks on values a caller hands in or a provider hands out.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            // Gives no message, unlike the provider check below.
            throw new NullPointerException();
        }
        // Returns its argument, so the check can wrap a value inline.
        return reference;
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        if (reference == null) {
            // The message marks a provider as the source of the null.
            throw new NullPointerException("A provider gave null.");
        }
        return reference;
    }
}
