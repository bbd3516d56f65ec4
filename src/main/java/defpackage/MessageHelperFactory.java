package defpackage;

/**
 * Builds the locator's message helper over the app's context.
 */
public final class MessageHelperFactory {

    private final ContextProvider contextProvider;

    /** The locator hands in its accessor twice; the context is all the helper needs. */
    public MessageHelperFactory(ContextProvider contextProvider1, ContextProvider contextProvider2) {
        this.contextProvider = contextProvider1;
    }

    public MessageHelper create() {
        // The context is read on each create, not when the factory is built.
        return new MessageHelper(contextProvider.getContext());
    }
}
