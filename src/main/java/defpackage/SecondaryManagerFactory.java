package defpackage;

/**
 * Builds the bar system's second manager.
 */
public final class SecondaryManagerFactory {

    /**
     * Returns a new instance on every call.
     */
    public SecondaryManager create() {
        return new SecondaryManager();
    }
}
