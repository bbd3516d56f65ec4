package defpackage;

/**
 * Gives the resolver slot.
 */
public interface ResolverProvider {

    /**
     * Implementations hand back the locator's resolver slot.
     */
    Resolver getResolver();
}
