package defpackage;

/**
 * Builds the app's error reporter.
 */
public final class State {

    /** The locator hands in its accessor for each provider; the reporter needs none of them. */
    public State(ContextProvider contextProvider1, ContextProvider contextProvider2, ContextProvider contextProvider3,
            ContextProvider contextProvider4) {
    }

    /**
     * Returns a new Data on every call.
     */
    public Data create() {
        return new Data();
    }
}
