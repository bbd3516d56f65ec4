package defpackage;

/**
 * Builds the locator's builder slot.
 */
public final class BuilderFactory {

    /** The locator hands in its accessor; this slot needs nothing from it. */
    public BuilderFactory(ContextProvider contextProvider) {
    }

    /**
     * A new, empty builder on every call.
     */
    public Builder create() {
        return new Builder();
    }
}
