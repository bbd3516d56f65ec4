package defpackage;

/**
 * Builds the app's billing over the Play Billing client.
 */
public final class Decoder {

    private final ContextProvider contextProvider;
    private final MainThreadPosterProvider mainThreadPosterProvider;
    private final ClockProvider clockProvider;

    /** The locator hands in its accessor for each provider; billing needs three of them. */
    public Decoder(ContextProvider contextProvider, MainThreadPosterProvider mainThreadPosterProvider,
            ClockProvider clockProvider, ContextProvider extraProvider1, ContextProvider extraProvider2,
            ContextProvider extraProvider3) {
        this.contextProvider = contextProvider;
        this.mainThreadPosterProvider = mainThreadPosterProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Each call builds a new repository over a new billing manager. It reads the context,
     * main-thread poster and clock from their providers at that moment, not at construction.
     */
    public BillingApi create() {
        return new BillingRepository(
                new PlayBillingManager(contextProvider.getContext(), mainThreadPosterProvider.getMainThreadPoster()),
                clockProvider.getClock());
    }
}
