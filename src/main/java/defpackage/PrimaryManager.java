package defpackage;

/**
 * The bar system's first manager. Nothing reads it yet beyond the locator's slot; it keeps the
 * context source it was built with.
 */
public final class PrimaryManager {

    private final ContextProvider contextProvider;

    /**
     * Package-private, so it is made through PrimaryManagerFactory.
     */
    PrimaryManager(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }
}
