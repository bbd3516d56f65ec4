package defpackage;

/**
 * Builds the locator's resolver slot.
 */
public final class ResolverFactory {

    /** The locator hands in its accessor for each provider; this slot needs none of them. */
    public ResolverFactory(ContextProvider contextProvider) {
    }

    /**
     * Each call makes a new Resolver.
     */
    public Resolver create() {
        return new Resolver();
    }
}
