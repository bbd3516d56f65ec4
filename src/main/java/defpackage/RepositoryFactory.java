/*
 * Creates a new ContextRepository on each create call, reading the context from the provider at
 * that moment.
 */
package defpackage;

public final class RepositoryFactory {

    private final ContextProvider contextProvider;

    public RepositoryFactory(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final Repository create() {
        return new ContextRepository(this.contextProvider.getContext());
    }
}
