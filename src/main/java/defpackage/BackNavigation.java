package defpackage;

/**
 * Callbacks about going back from a view.
 */
public final class BackNavigation {

    /**
     * Only holds the nested callback type and is never built.
     */
    private BackNavigation() {
    }

    /**
     * Told about going back from an ad view.
     */
    public interface BackCallback {
    }
}
