/*
 * Creates a new SessionData on each get from a store taken from the first provider and a config
 * from the second, which must be a SessionConfigFactory for the cast to succeed.
 */
package defpackage;

public final class SessionDataProvider implements Provider3 {
    private final Factory2 primaryProvider;
    private final Factory2 secondaryProvider;

    public SessionDataProvider(Factory2 primaryProvider, Factory2 secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        SessionStore store = (SessionStore) this.primaryProvider.get();
        SessionConfig config = ((SessionConfigFactory) this.secondaryProvider).get();
        return new SessionData(store, config);
    }
}
